package com.dravevel.commonnanning.ui.scenic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.scenic.VideoPlayActivity;
import com.dravevel.commonnanning.ui.main.MainActivity;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    private MainActivity host;

    @Before
    public void setUp() {
        StubServer.shared().reset();
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void monitorTapPlaysItsLiveStream() {
        RecyclerView rv = show(0);
        Loopers.idleMainUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(0) != null, 10_000);

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mVideoBgIv).performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals("http://127.0.0.1/live/1.m3u8", play.getStringExtra("content"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertEquals("http://127.0.0.1/live/1.m3u8", shadowOf((VideoView) player.findViewById(R.id.mVideoView)).getVideoURIString());
    }

    @Test
    public void refreshAfterLoadMoreStartsAgainFromTheFirstPage() {
        RecyclerView rv = show(1);
        Loopers.idleMainUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10, 10_000);
        rv.scrollBy(0, 100000);
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 12, 10_000);

        ((SmartRefreshLayout) host.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 10, 10_000);
    }

    private RecyclerView show(int type) {
        VideoFragment fragment = VideoFragment.Companion.newInstance(type);
        host.getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.recyclerview);
    }
}
