// THROWAWAY placeholder for area home's FaqActivity (reverted before finishing)
package com.dravevel.commonnanning.ui.scenic;

public class FaqActivity extends android.app.Activity {
}
