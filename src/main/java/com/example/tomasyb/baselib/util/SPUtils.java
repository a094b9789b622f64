/*
 * Eager singleton over one private SharedPreferences file named spUtils. It reaches the file
 * through the global application context for string reads and writes.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * SharedPreferences工具类
 */
public final class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 不存在时返回""
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but getString sees the new in-memory value at
        // once.
        sp().edit().putString(key, value).apply();
    }

    /**
     * Looked up on every call. getSharedPreferences returns the same cached instance for a given
     * file name.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }
}
