/*
 * Robolectric tests of the restaurant detail screen. The first test taps like while logged out and
 * expects the login screen to be requested. It then stores a server-issued token, likes again, and
 * checks that a freshly opened screen shows the like as selected. The second test makes the detail
 * call fail and checks that taps on the address and comment controls before any detail has loaded
 * do not crash, with the comment tap leading to login.
 */
package com.dravevel.commonnanning.scenic;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RestaurantDetailActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        // The stored token is overwritten before each test, so a token saved by an earlier test
        // does not carry over.
        SPUtils.getInstance().put("token", "");
    }

    /**
     * The helper returns only once the title shows the stubbed restaurant name, so the detail has
     * loaded when it returns.
     */
    private Activity open() {
        Activity a = start(RestaurantDetailActivity.class, new Intent().putExtra("id", "3"));
        Loopers.idleMainUntil(() -> text(a.getWindow().getDecorView(), R.id.mTitleTv).equals("山顶火锅"), 10_000);
        return a;
    }

    @Test
    public void likeAsksForLoginThenIsKeptOnTheServer() {
        Activity a = open();
        a.findViewById(R.id.tv_record_star).performClick();
        // A one-slot array lets the lambda keep the intent it pulls; the shadow hands each started
        // intent out only once, so it would be lost otherwise.
        Intent[] login = new Intent[1];
        Loopers.idleMainUntil(() -> (login[0] = next()) != null, 10_000);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());

        // The token is issued by the stub server for "demo", so the server accepts the like that
        // follows.
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
        a.findViewById(R.id.tv_record_star).performClick();
        Loopers.idleMainUntil(() -> a.findViewById(R.id.tv_record_star).isSelected(), 10_000);
        // A second, newly loaded screen must also show the like, which proves that the server kept
        // it and not just this screen's view state.
        assertTrue(open().findViewById(R.id.tv_record_star).isSelected());
    }

    /** 详情没载入时点地址、点评也不会崩溃 */
    @Test
    public void tapsBeforeTheDetailLoadsAreSafe() {
        // try-with-resources puts the real handler back even if an assertion fails.
        try (StubCall down = StubCall.failing("diningDetail")) {
            Activity a = start(RestaurantDetailActivity.class, new Intent().putExtra("id", "3"));
            // The toast shows that the failed detail call has been handled before the taps are
            // made.
            Loopers.idleMainUntil(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000);
            click(a.findViewById(R.id.mAddressLl));
            click(a.findViewById(R.id.tv_record_comment));
            // Only the last started intent is checked, and it must be the login screen.
            assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        }
    }
}
