/*
 * Opens the second tab (index 1) and waits until the recommended spots, travel guides and full
 * spot list hold 6, 3 and 10 items and the banner is visible. It then checks where each entry
 * leads. assertStarts clicks a view and compares the class of the next started activity. Rows of
 * the two spot lists are checked by the title on the spot they open.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.opened;
import static com.dravevel.common.lqsdjt.testing.Screens.rowView;
import static com.dravevel.common.lqsdjt.testing.Screens.tab;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.scenic.ScenicListActivity;
import com.dravevel.commonnanning.ui.scenic.PanoramicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunFragmentTest {

    @Test
    public void playTabShowsItsListsAndOpensPanoramaGuidesAndSpots() {
        StubServer.shared().reset();
        FunFragment fun = (FunFragment) tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        // All four conditions share one wait because the lists fill from separate requests in no
        // fixed order.
        Loopers.idleMainUntil(() -> fun.rvScenicRecommend.getAdapter().getItemCount() == 6 && fun.rvTravel.getAdapter().getItemCount() == 3
                && fun.mAllRv.getAdapter().getItemCount() == 10 && fun.mBanner.getVisibility() == View.VISIBLE, 10_000);

        assertStarts(fun.fun_panorama_ll, PanoramicListActivity.class);
        assertStarts(fun.llTravelGuide, LineActivity.class);
        // The "more" footer is looked up by id inside the fragment's view.
        assertStarts(fun.getView().findViewById(R.id.tv_footer_more), ScenicListActivity.class);
        // The first travel row opens the guide detail screen.
        assertStarts(rowView(fun.rvTravel, 0, 0), LineDetailActivity.class);
        // 推荐景点和全部景点的一行打开它所写的景点
        rowView(fun.rvScenicRecommend, 2, 0).performClick();
        // The third recommended row (position 2) names 桃花故里, and that title is expected on the
        // screen its intent opens.
        opened(next(), R.id.mTitleTv, "桃花故里");
        rowView(fun.mAllRv, 3, 0).performClick();
        // Row 3 of the full list is checked the same way, against 龙泉湖.
        opened(next(), R.id.mTitleTv, "龙泉湖");
    }

    /**
     * Clicks the view, then requires that the next started activity is the given class.
     */
    private static void assertStarts(View view, Class<?> screen) {
        click(view);
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }
}
