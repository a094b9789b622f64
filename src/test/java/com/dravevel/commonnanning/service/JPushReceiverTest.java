/*
 * Simulates a tapped push notification by broadcasting the notification-opened action with a JSON
 * extra, then reads which activity was started, if any. The stored "id" preference decides the
 * target: without it the tap goes to login, and with it the tap opens the message detail. A
 * missing or non-numeric message starts nothing.
 */
package com.dravevel.commonnanning.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dravevel.commonnanning.ui.main.MessageDetailActivity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Broadcasts, idles the main looper so the receiver runs, then returns the next started
     * intent, or null when none was started.
     */
    private Intent tapped(String extra) {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extra));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tappedNotificationOpensMessageOrLogin() {
        // No "id" is stored yet, so the same message opens login.
        assertEquals(LoginActivity.class.getName(), tapped("{\"message\":\"3\"}").getComponent().getClassName());

        SPUtils.getInstance().put("id", "1");
        Intent detail = tapped("{\"message\":\"3\"}");
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The JSON string "3" reaches the detail as int 3.
        assertEquals(3, detail.getIntExtra("id", 0));
        // Empty JSON and the non-numeric "abc" both leave no started activity.
        assertNull(tapped("{}"));
        assertNull(tapped("{\"message\":\"abc\"}"));
    }
}
