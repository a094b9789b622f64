/*
 * Exercises RealTimeInformationActivity's tabs. On start tab 1 is shown and tab 0 hidden, the
 * visitor count and monitor rows load, and a monitor row starts VideoPlayActivity with its stream
 * URL. The parking button then swaps the two tabs' visibility, and the weather button starts
 * WebViewActivity exactly once. A second test recreates the activity while the banner call is
 * held, checks that there are still three fragments, and destroys it before the reply is let
 * through.
 */
package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.Screens;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.scenic.VideoPlayActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 景区实时信息: 先显示客流和监控视频, 可切到停车场, 天气打开网页一次 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeInformationActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void opensOnPassengerFlowSwitchesToParkingAndOpensWeatherOnce() {
        RealTimeInformationActivity activity = Robolectric.buildActivity(RealTimeInformationActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Index 0 is the tab that the parking button shows, and index 1 holds the monitor list;
        // the screen opens on index 1.
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
        TextView visitors = activity.findViewById(R.id.mVisitNumbTv);
        Loopers.idleMainUntil(() -> "5326".contentEquals(visitors.getText()), 10_000);
        RecyclerView monitors = Screens.await(tabs.get(1).getView(), R.id.mMonitorRv, 3);
        Screens.rowView(monitors, 0, R.id.mVideoBgIv).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is read once.
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The expected stream URL is the content of the first monitor record in the stub data.
        assertEquals("http://127.0.0.1/live/1.m3u8", video.getStringExtra("content"));

        activity.findViewById(R.id.mParkLotLl).performClick();
        // Idling runs the fragment transaction that the click posted before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(1).isHidden());

        activity.findViewById(R.id.mWeatherInquiryLl).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The weather intent was already taken, so null here shows that the single click started
        // only one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** 旋转重建后仍是三个标签; 页面关闭后才到的回复被丢弃 */
    @Test
    public void recreationKeepsThreeTabsAndLateRepliesAreDropped() {
        try (StubCall held = StubCall.held("getIndexBannar")) {
            ActivityController<RealTimeInformationActivity> screen = Robolectric.buildActivity(RealTimeInformationActivity.class).setup();
            // recreate destroys the activity and builds it again, and the fragment manager
            // restores the old fragments; a count other than 3 would mean the tabs were added
            // again on top of the restored ones.
            screen.recreate();
            assertEquals(3, screen.get().getSupportFragmentManager().getFragments().size());
            screen.pause().stop().destroy();
        }
        // The held call is closed after destroy; idling lets its reply reach the destroyed screen,
        // and the test fails only if that throws.
        Loopers.idleFor(1000);
    }
}
