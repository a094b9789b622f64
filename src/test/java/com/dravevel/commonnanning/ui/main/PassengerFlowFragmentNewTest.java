/*
 * Opens ScenicVideoActivity with type 1 and checks its passenger-flow fragment against stub data:
 * the comfort label, the visitor count and the rows of the monitor video list. The second test
 * keeps the banner call held while the screen is built and destroyed, then idles. It has no
 * assertion and fails only if handling that late reply throws.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.await;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.ui.scenic.ScenicVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 景区视频的客流量监测标签: 实时客流和景区监控视频列表 */
@RunWith(RobolectricTestRunner.class)
public class PassengerFlowFragmentNewTest {

    @Test
    public void showsLiveFiguresAndTheMonitorVideos() {
        // This class has no @Before, so the test resets the stub server itself.
        StubServer.shared().reset();
        ScenicVideoActivity videos = start(ScenicVideoActivity.class, new Intent().putExtra("type", 1));
        // The fragment is found by its type rather than by index, because the activity holds
        // several fragments.
        Fragment fragment = videos.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerFlowFragmentNew).findFirst().get();
        View view = fragment.getView();

        TextView comfort = view.findViewById(R.id.tv_title);
        // The label is filled asynchronously, so the main looper is polled for up to 10 s;
        // contentEquals compares with the CharSequence without converting it.
        Loopers.idleMainUntil(() -> "当前客流量: 舒适".contentEquals(comfort.getText()), 10_000);
        assertEquals("5326", ((TextView) view.findViewById(R.id.number)).getText().toString());
        await(view, R.id.mMonitorRv, 3);
    }

    @Test
    public void repliesAfterLeavingAreDropped() {
        // The "getIndexBannar" call stays held for the whole build-to-destroy sequence, so its
        // reply can only arrive after the screen is gone.
        try (StubCall held = StubCall.held("getIndexBannar")) {
            Robolectric.buildActivity(ScenicVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScenicVideoActivity.class).putExtra("type", 1)).setup().pause().stop().destroy();
        }
        // Idling after the held call is closed lets a released reply reach the destroyed screen.
        Loopers.idleFor(1000);
    }
}
