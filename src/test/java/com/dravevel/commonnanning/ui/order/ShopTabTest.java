/*
 * Builds the main screen, switches to tab index 2, confirms it is the shop page by its title, and
 * then taps each tile. After each tap it checks which screen the next started intent targets. No
 * server is involved; only the launched intents are checked.
 */
package com.dravevel.commonnanning.ui.order;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.tab;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.main.MainActivity;
import com.dravevel.commonnanning.ui.order.foodorder.FoodOrderListActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewLqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 商城标签: 各入口打开对应页面 */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {

    @Test
    public void tilesOpenTheirScreens() {
        View shop = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 2).getView();
        assertEquals("商城", text(shop, R.id.head_view_title));

        // Each tap records exactly one intent, and next() takes it, so the order of taps matches
        // the order of checks.
        shop.findViewById(R.id.mTravelCl).performClick();
        Intent travel = next();
        assertEquals(LineActivity.class.getName(), travel.getComponent().getClassName());
        // The travel tile also passes the title shown on the line screen.
        assertEquals("线路", travel.getStringExtra("title"));
        shop.findViewById(R.id.mSpecialtyIv).performClick();
        assertEquals(SpecialtyListActivity.class.getName(), next().getComponent().getClassName());
        shop.findViewById(R.id.mOrderOnlineCl).performClick();
        assertEquals(FoodOrderListActivity.class.getName(), next().getComponent().getClassName());
        shop.findViewById(R.id.mTicketCl).performClick();
        assertEquals(ScenicOverviewLqActivity.class.getName(), next().getComponent().getClassName());
    }
}
