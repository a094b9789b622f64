/*
 * Checks that tapping the alarm icon opens a dialog showing the phone number from the stub server.
 * The dial button always dismisses the dialog, but places a call only once CALL_PHONE is granted.
 * openDialog keeps tapping until a dialog is showing, because the number arrives asynchronously.
 */
package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 报警电话: 号码来自服务端; 有拨号权限才拨出 */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void dialsTheServersAlarmPhoneOnlyWithCallPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, which starts the load of the phone number.
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        Dialog dialog = openDialog(activity);
        assertEquals("028-88886110", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());

        // Without the permission the tap closes the dialog and starts no activity.
        dialog.findViewById(R.id.tv_gophone).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The permission is granted on the application shadow, and the dialog is opened again
        // because the first one was dismissed.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        openDialog(activity).findViewById(R.id.tv_gophone).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        // ACTION_CALL places the call directly, and the data is "tel:" followed by the server
        // number.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:028-88886110", call.getDataString());
    }

    /** 号码到达前点击只提示失败, 到达后弹出拨号对话框 */
    private static Dialog openDialog(AlarmActivity activity) {
        // Each pass taps again, because a tap before the number arrives only shows a failure; the
        // loop ends once the latest dialog exists and is showing, or after 10 seconds.
        Loopers.idleMainUntil(() -> {
            activity.findViewById(R.id.mAlarmIv).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }, 10_000);
        // After the loop, the latest dialog is the one that is showing.
        return ShadowDialog.getLatestDialog();
    }
}
