/*
 * Sends error-level messages to logcat under one fixed tag.
 */
package com.example.tomasyb.baselib.util;

import android.util.Log;

/**
 * 日志工具类
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
