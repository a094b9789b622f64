package com.dravevel.commonnanning.ui.mine;
public class LoginActivity extends android.app.Activity {}
