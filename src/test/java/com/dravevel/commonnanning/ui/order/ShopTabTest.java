package com.dravevel.commonnanning.ui.order;

import static com.dravevel.commonnanning.ui.order.ShopTestSupport.nextStarted;
import static com.dravevel.commonnanning.ui.order.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.dravevel.common.lqsdjt.R;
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
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChaerhanShopFragment()).commitNow();
        assertEquals("商城", text(host, R.id.head_view_title));

        host.findViewById(R.id.mTravelCl).performClick();
        Intent travel = nextStarted();
        assertEquals(LineActivity.class.getName(), travel.getComponent().getClassName());
        assertEquals("线路", travel.getStringExtra("title"));
        host.findViewById(R.id.mSpecialtyIv).performClick();
        assertEquals(SpecialtyListActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.findViewById(R.id.mOrderOnlineCl).performClick();
        assertEquals(FoodOrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.findViewById(R.id.mTicketCl).performClick();
        assertEquals(ScenicOverviewLqActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
