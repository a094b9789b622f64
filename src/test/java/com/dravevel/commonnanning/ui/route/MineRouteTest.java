/*
 * Checks the trip screens. An empty trip list offers create, which leads to the help page and then
 * to scenic selection. Navigating by route path opens the trip web page with the stored token
 * added to its URL.
 */
package com.dravevel.commonnanning.ui.route;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的行程: 空列表, 创建行程到规划提示再到选择景点; 行程网页按路径打开并带 token */
@RunWith(RobolectricTestRunner.class)
public class MineRouteTest {

    @Test
    public void createTripLeadsToHelpThenChooseScenic() {
        // No trip data is loaded here, so the empty-state message shows.
        MineRouteActivity trips = start(MineRouteActivity.class, new Intent());
        assertEquals("还没有行程，快去创建一个吧", text(trips, R.id.no_data_content));
        click(trips.findViewById(R.id.mine_route_create));
        Intent help = next();
        assertEquals(RouteHelpActivity.class.getName(), help.getComponent().getClassName());
        click(start(RouteHelpActivity.class, help).findViewById(R.id.route_help_choose));
        assertEquals(ChooseScenicActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void tripWebPageOpensByPathWithToken() {
        // The token is stored before navigation because the web page builds its URL from it.
        SPUtils.getInstance().put("token", "t1");
        // Navigation by path only records an intent, which next() then supplies to start the
        // screen.
        ARouter.getInstance().build("/route/RouteWebActivity").navigation();
        RouteWebActivity web = start(RouteWebActivity.class, next());
        // The loaded URL ends with the stored token as a query parameter.
        assertEquals("https://route.example/dist/dist_hqg/dist_vue/index.html#/?token=t1", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
