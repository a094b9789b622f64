package com.dravevel.commonnanning.base;
public class BaseWebActivity extends android.app.Activity {}
