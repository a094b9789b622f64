/*
 * Takes the first child fragment of the home tab as the hot-spot list and waits for its 6 rows. It
 * checks that row 1 names 观景塔 and that tapping the row opens a screen with the same title.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.opened;
import static com.dravevel.common.lqsdjt.testing.Screens.rowText;
import static com.dravevel.common.lqsdjt.testing.Screens.rowView;
import static com.dravevel.common.lqsdjt.testing.Screens.tab;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 首页热门景点: 一行打开它所写的景点 */
@RunWith(RobolectricTestRunner.class)
public class MainHotFragmentTest {

    @Test
    public void hotSpotRowOpensTheSpotItNames() {
        StubServer.shared().reset();
        MainFragment home = (MainFragment) tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        // Index 0 is expected to be the hot-spot fragment among home's child fragments.
        MainHotFragment hot = (MainHotFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView rv = hot.mRvScenic;
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 6, 10_000);
        // The ViewAnimator shows child 0 once rows are loaded.
        assertEquals(0, hot.mVa.getDisplayedChild());
        assertEquals("观景塔", rowText(rv, 1, R.id.tv_recommend_name));

        // Third argument 0 is passed as in the other rowView calls, to click the row itself.
        rowView(rv, 1, 0).performClick();
        opened(next(), R.id.mTitleTv, "观景塔");
    }
}
