package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHotFragmentTest {

    @Test
    public void showsTheHotSpots() {
        StubServer.shared().reset();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHotFragment hot = new MainHotFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.main_content, hot).commitNow();
        RecyclerView rv = hot.mRvScenic;
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 6 && rv.findViewHolderForAdapterPosition(0) != null, 10_000);
        assertEquals(0, hot.mVa.getDisplayedChild());
        assertEquals("丹景台观景台", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_recommend_name)).getText().toString());
    }
}
