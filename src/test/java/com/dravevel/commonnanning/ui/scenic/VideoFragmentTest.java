/*
 * Opens the scenic video screen and taps the first monitor in its VideoFragment tab, then starts
 * the player with the resulting Intent to check that the stream address reaches the VideoView.
 */
package com.dravevel.commonnanning.ui.scenic;

import static com.dravevel.common.lqsdjt.testing.Screens.await;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.rowView;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.commonnanning.scenic.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 景区视频的视频监控标签: 点一路监控播放它的直播流 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @Test
    public void monitorTapPlaysItsLiveStream() {
        StubServer.shared().reset();
        ScenicVideoActivity videos = start(ScenicVideoActivity.class, new Intent());
        // Picks the first VideoFragment among the activity's fragments; get() throws if that tab
        // was never added.
        Fragment monitors = videos.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get();
        RecyclerView rv = await(monitors.getView(), R.id.recyclerview, 3);

        rowView(rv, 0, R.id.mVideoBgIv).performClick();
        Intent play = next();
        // The tap's Intent carries the stream address in its content extra, and the player is
        // built from that same Intent, so both checks see one value.
        assertEquals("http://127.0.0.1/live/1.m3u8", play.getStringExtra("content"));
        VideoPlayActivity player = start(VideoPlayActivity.class, play);
        assertEquals("http://127.0.0.1/live/1.m3u8", shadowOf((VideoView) player.findViewById(R.id.mVideoView)).getVideoURIString());
    }
}
