/*
 * Shows toasts through the application context, so callers need no Activity. Every public method
 * funnels into show with a duration and an optional centre position.
 */
package com.example.tomasyb.baselib.util;

import android.view.Gravity;
import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * 吐司工具类
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, false);
    }

    public static void showShortCenter(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, true);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG, false);
    }

    private static void show(CharSequence text, int duration, boolean center) {
        Toast toast = Toast.makeText(BaseApplication.getContext(), text, duration);
        if (center) {
            // Centred with zero offsets; otherwise the system's default toast position is kept.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
