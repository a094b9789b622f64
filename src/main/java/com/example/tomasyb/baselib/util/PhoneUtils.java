/*
 * Places a phone call at once with ACTION_CALL, rather than opening the dialer, starting it from
 * the application context.
 */
package com.example.tomasyb.baselib.util;

import android.content.Intent;
import android.net.Uri;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * 电话工具类, 拨打前需已获得CALL_PHONE权限
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        // Required because the intent is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }
}
