/*
 * Changes the demo user's password through UpdatePwdActivity. A wrong old password gives a toast.
 * The right one finishes the screen, clears the stored token and starts LoginActivity. Logging in
 * there with the new password succeeds, which shows the server kept the change.
 */
package com.dravevel.commonnanning.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void changedPasswordIsNeededForNextLogin() {
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        // "111111" is not the demo password "123456" that LoginActivityTest uses, so the server
        // rejects it.
        activity.updatePwdOld.setText("111111");
        activity.updatePwdNew.setText("654321");
        activity.updatePwdRenew.setText("654321");
        activity.updatePwdSave.performClick();
        Loopers.idleMainUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        // Only the old-password field changes; the new and repeat fields still hold "654321".
        activity.updatePwdOld.setText("123456");
        activity.updatePwdSave.performClick();
        Loopers.idleMainUntil(activity::isFinishing, 10_000);
        // The stored token is cleared, so the user has to log in again.
        assertEquals("", SPUtils.getInstance().getString("token"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The login screen is built from the captured intent, so it gets whatever extras the
        // password screen put on it.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginActivity.mineLoginUser.setText("demo");
        loginActivity.mineLoginPwd.setText("654321");
        loginActivity.mineLoginLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As in LoginActivityTest, finishing means the login was accepted; a rejected password
        // keeps the screen open and the wait times out.
        Loopers.idleMainUntil(loginActivity::isFinishing, 10_000);
    }
}
