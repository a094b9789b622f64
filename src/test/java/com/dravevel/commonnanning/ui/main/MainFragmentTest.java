package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.scenic.RestaurantListActivity;
import com.dravevel.commonnanning.scenic.ScenicDetailActivity;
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
        MainFragment home = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.main_content, home).commitNow();
        Loopers.idleMainUntil(() -> home.mRvJieQ.getAdapter().getItemCount() == 10 && home.mRvPlay.getAdapter().getItemCount() == 10
                && home.ll_activity.getVisibility() == View.VISIBLE && home.mProbar.getVisibility() == View.GONE
                && home.mBanner.getVisibility() == View.VISIBLE && home.mRv.findViewHolderForAdapterPosition(7) != null, 10_000);
        assertEquals(9, home.mRv.getAdapter().getItemCount());

        assertEquals(ScenicOverviewLqActivity.class.getName(), tapRow(host, home.mRv, 0, R.id.index_item_gd_ll).getComponent().getClassName());
        Intent news = tapRow(host, home.mRv, 4, R.id.index_item_gd_ll);
        assertEquals(NewsListActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("lyzx", news.getStringExtra("params"));
        Intent spot = tapRow(host, home.mRvJieQ, 0, R.id.item_scenic_two_ll);
        assertEquals(ScenicDetailActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("1", spot.getStringExtra("id"));

        home.tvFood.performClick();
        assertEquals(RestaurantListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        home.mTvMapIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装高德地图或百度地图", ShadowToast.getTextOfLatestToast());
    }

    private static Intent tapRow(MainActivity host, RecyclerView rv, int position, int id) {
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }
}
