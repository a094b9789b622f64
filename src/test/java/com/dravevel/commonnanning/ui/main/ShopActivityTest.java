/*
 * Opens ShopActivity with and without a logged-in user. With a login and uc credentials in
 * SPUtils, the web view must load the shop URL with the uc token and id as query parameters.
 * Without a login, the state animator must switch to child 1.
 */
package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.order.ShopTestSupport;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 网上商城: 登录用户带上自己的凭据打开, 未登录显示错误页 */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    /**
     * Each call builds a fresh activity, so the credentials a test writes beforehand are present
     * when it starts.
     */
    private ShopActivity open() {
        return Robolectric.buildActivity(ShopActivity.class).setup().get();
    }

    @Test
    public void shopOpensWithTheUsersCredentials() {
        ShopTestSupport.login();
        // These must be stored before open(), because the expected URL carries exactly these
        // values.
        SPUtils.getInstance().put("ucId", "10001");
        SPUtils.getInstance().put("ucToken", "uc-demo-10001");
        WebView web = open().findViewById(R.id.webView);
        // The URL is loaded asynchronously, so the test waits for a non-null last URL instead of
        // reading it right away.
        Loopers.idleMainUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10_000);
        assertEquals("https://shop.example/?token=uc-demo-10001&unid=10001&linkFrom=app", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void notLoggedInShowsTheErrorPage() {
        ViewAnimator states = open().findViewById(R.id.animator_view);
        // Child 1 of animator_view is the state expected with no login; the wait fails by timing
        // out otherwise.
        Loopers.idleMainUntil(() -> states.getDisplayedChild() == 1, 10_000);
    }
}
