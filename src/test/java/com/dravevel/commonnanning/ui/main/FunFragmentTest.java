package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
    public void playTabShowsItsListsAndOpensPanoramaGuidesAndAllSpots() {
        StubServer.shared().reset();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        FunFragment fun = new FunFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.main_content, fun).commitNow();
        Loopers.idleMainUntil(() -> fun.rvScenicRecommend.getAdapter().getItemCount() == 6 && fun.rvTravel.getAdapter().getItemCount() == 3
                && fun.mAllRv.getAdapter().getItemCount() == 10 && fun.mBanner.getVisibility() == View.VISIBLE, 10_000);

        assertStarts(host, fun.fun_panorama_ll, PanoramicListActivity.class);
        assertStarts(host, fun.llTravelGuide, LineActivity.class);
        assertStarts(host, fun.getView().findViewById(R.id.tv_footer_more), ScenicListActivity.class);
        assertStarts(host, fun.rvTravel.findViewHolderForAdapterPosition(0).itemView, LineDetailActivity.class);
    }

    private static void assertStarts(MainActivity host, View view, Class<?> screen) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
