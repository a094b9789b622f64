package com.dravevel.commonnanning.ui.order;

/** THROWAWAY placeholder (area shop owns the real one) */
public class OrderActivity extends android.app.Activity {
}
