/*
 * Opens the home tab (index 0) and waits until the nearby and play lists hold 10 items each, the
 * activity block and banner are visible, and the progress bar is gone. It also waits until row 7
 * of the main grid is laid out. It then taps grid entries, a nearby spot, the food entry and the
 * map entry, checking each destination or the toast.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.opened;
import static com.dravevel.common.lqsdjt.testing.Screens.rowView;
import static com.dravevel.common.lqsdjt.testing.Screens.tab;
import static com.dravevel.common.lqsdjt.testing.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.scenic.RestaurantListActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewLqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void homeShowsItsSectionsAndTheirTapsOpenTheirScreens() {
        StubServer.shared().reset();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) tab(host, 0);
        // The row 7 holder is part of the wait so that the grid has laid out its rows before
        // tapRow touches them.
        Loopers.idleMainUntil(() -> home.mRvJieQ.getAdapter().getItemCount() == 10 && home.mRvPlay.getAdapter().getItemCount() == 10
                && home.ll_activity.getVisibility() == View.VISIBLE && home.mProbar.getVisibility() == View.GONE
                && home.mBanner.getVisibility() == View.VISIBLE && home.mRv.findViewHolderForAdapterPosition(7) != null, 10_000);
        // The main grid has 9 entries.
        assertEquals(9, home.mRv.getAdapter().getItemCount());

        // tapRow clicks the index_item_gd_ll child inside the given row, and row 0 leads to the
        // scenic overview.
        tapRow(home.mRv, 0, R.id.index_item_gd_ll);
        assertEquals(ScenicOverviewLqActivity.class.getName(), next().getComponent().getClassName());
        tapRow(home.mRv, 4, R.id.index_item_gd_ll);
        Intent news = next();
        assertEquals(NewsListActivity.class.getName(), news.getComponent().getClassName());
        // Row 4 opens the news list with params "lyzx".
        assertEquals("lyzx", news.getStringExtra("params"));
        // 周边景点的一行打开它所写的景点
        rowView(home.mRvJieQ, 3, R.id.item_scenic_two_ll).performClick();
        opened(next(), R.id.mTitleTv, "龙泉湖");

        home.tvFood.performClick();
        assertEquals(RestaurantListActivity.class.getName(), next().getComponent().getClassName());
        // Idling lets pending work from the food tap finish before the map entry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.mTvMapIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no map app installed in the test environment, the map entry only shows this toast.
        assertEquals("请先安装高德地图或百度地图", ShadowToast.getTextOfLatestToast());
    }
}
