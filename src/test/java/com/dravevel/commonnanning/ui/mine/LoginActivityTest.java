/*
 * Drives LoginActivity through its form fields against the stub server. An empty password must be
 * refused on the device with a toast and no request. A wrong password must give the server's error
 * toast, leave the token empty and keep the screen open. The right password must store the token,
 * id and uc credentials in SPUtils and finish with RESULT_OK.
 */
package com.dravevel.commonnanning.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        StubServer.shared().reset();
        // The activity is built after the reset, so a request counter of zero below also shows
        // that opening the screen sends nothing.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields, clicks login and runs the main thread's queued tasks; server replies may
     * still need the polling waits in each test.
     */
    private void login(String account, String pwd) {
        activity.mineLoginUser.setText(account);
        activity.mineLoginPwd.setText(pwd);
        activity.mineLoginLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyOrWrongPasswordIsRefused() {
        login("demo", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Zero requests proves that the empty-password check runs before any call.
        assertEquals(0, StubServer.shared().requests.get());

        login("demo", "000000");
        Loopers.idleMainUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // A failed login must not leave a token behind.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginStoresCredentialsAndReturnsResult() {
        login("demo", "123456");
        // Finishing is the success signal; the reply is polled for up to 10 s.
        Loopers.idleMainUntil(activity::isFinishing, 10_000);

        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getString("token").length() > 0);
        // These values match the demo user in the stub data; ShopActivityTest stores the same ucId
        // and ucToken.
        assertEquals("1", sp.getString("id"));
        assertEquals("10001", sp.getString("ucId"));
        assertEquals("uc-demo-10001", sp.getString("ucToken"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
