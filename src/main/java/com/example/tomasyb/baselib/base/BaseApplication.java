/*
 * Keeps the Application instance in a static field, so utility classes can reach a Context without
 * being handed one.
 */
package com.example.tomasyb.baselib.base;

import android.app.Application;
import android.content.Context;

/**
 * 基础Application, 保存全局Context供工具类使用
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        // Returns null until onCreate has run.
        return context;
    }
}
