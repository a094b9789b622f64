/*
 * Drives the scenic overview screen against the stub server. setUp waits until every section has
 * loaded. The tests then check the loaded texts and list sizes, that each section tap starts the
 * expected screen, and that both galleries page again after a pull-to-refresh. Each tap reads the
 * next started Intent, so every click needs its own check before the next click.
 */
package com.dravevel.commonnanning.ui.scenic;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.opened;
import static com.dravevel.common.lqsdjt.testing.Screens.rowView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.base.BaseWebActivity;
import com.dravevel.commonnanning.scenic.RecommendScenicListActivity;
import com.dravevel.commonnanning.ui.main.LineActivity;
import com.dravevel.commonnanning.ui.main.WebDetailActivity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenicOverviewLqActivityTest {
    private ScenicOverviewLqActivity overview;

    @Before
    public void setUp() {
        StubServer.shared().reset();
        overview = Robolectric.buildActivity(ScenicOverviewLqActivity.class).setup().get();
        RecyclerView comments = overview.findViewById(R.id.commoninfo_rv);
        // Waits for five comment rows, all six sections visible and tv_number showing 3; the tests
        // read views at once, so setUp must not return while a section is still loading.
        Loopers.idleMainUntil(() -> comments.getAdapter().getItemCount() == 5 && shown(R.id.ll_yjgl) && shown(R.id.ll_jidian)
                && shown(R.id.ll_faq) && shown(R.id.ll_notice) && shown(R.id.ll_msmf) && shown(R.id.ll_know) && text(R.id.tv_number).equals("3"), 10_000);
    }

    @Test
    public void everySectionShowsWhatTheServerHas() {
        assertEquals("龙泉山丹景台", text(R.id.mTitleTv));
        assertEquals("丹景台是龙泉山城市森林公园的核心景区。", text(R.id.tv_summary));
        assertEquals("丹景台几点开放？", text(R.id.tv_title_faq));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.mImgLl).getVisibility());
        // Ten is the first image page; scrolling to its end grows it to twelve, as
        // galleriesPageAgainAfterRefresh shows.
        assertEquals(10, ((RecyclerView) overview.findViewById(R.id.mImgRv)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) overview.findViewById(R.id.recyclerview_bkcg)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) overview.findViewById(R.id.recyclerview_yjgl)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) overview.findViewById(R.id.recyclerview_jqgg)).getAdapter().getItemCount());
        RecyclerView comments = overview.findViewById(R.id.commoninfo_rv);
        assertEquals("来自4位游客点评", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_around)).getText().toString());
    }

    @Test
    public void sectionTapsOpenTheirScreens() {
        assertEquals("开放时间", tap(R.id.tv_kfsj, WebDetailActivity.class).getStringExtra("title"));
        assertEquals("景区文化", tap(R.id.tv_jqwh1, WebDetailActivity.class).getStringExtra("title"));
        tap(R.id.tv_jidian, RecommendScenicListActivity.class);
        tap(R.id.tv_yjgl, LineActivity.class);
        tap(R.id.m720Tv, PanoramicListActivity.class);
        Intent live = tap(R.id.mLiveTv, ScenicVideoActivity.class);
        // Builds the video screen from the Intent the live link sent; it must come up with two
        // tabs and the first tab selected.
        ViewPager tabs = Robolectric.buildActivity(ScenicVideoActivity.class, live).setup().get().findViewById(R.id.mViewPager);
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals(0, tabs.getCurrentItem());
        assertEquals("http://127.0.0.1/shop/ticket", tap(R.id.mTicketLl, BaseWebActivity.class).getStringExtra("HTMLURL"));
        // With no token the FAQ section goes to login; after a stub-server token for demo is
        // stored, the same tap opens FaqActivity, so these three lines must keep this order.
        tap(R.id.ll_faq, LoginActivity.class);
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
        tap(R.id.ll_faq, FaqActivity.class);
        // 推荐景点的一行打开它所写的景点
        rowView(overview.findViewById(R.id.recyclerview_bkcg), 2, 0).performClick();
        opened(next(), R.id.mTitleTv, "桃花故里");
    }

    /** 图集和视频: 加载到最后一页, 下拉刷新回到第一页后还能再加载更多 */
    @Test
    public void galleriesPageAgainAfterRefresh() {
        RecyclerView imgs = overview.findViewById(R.id.mImgRv), videos = overview.findViewById(R.id.mVideoRv);
        Loopers.idleMainUntil(() -> videos.getAdapter().getItemCount() == 10, 10_000);
        // Twelve means one more page of two items was added to each ten-item list.
        scrollToEnd(imgs, videos, 12);
        ((SmartRefreshLayout) overview.findViewById(R.id.mRefreshLayout)).autoRefresh();
        // The refresh must bring both lists back to ten, or the second scrollToEnd could not see
        // them grow to twelve again.
        Loopers.idleMainUntil(() -> imgs.getAdapter().getItemCount() == 10 && videos.getAdapter().getItemCount() == 10, 10_000);
        scrollToEnd(imgs, videos, 12);
        assertEquals(View.VISIBLE, overview.findViewById(R.id.mImgLl).getVisibility());
    }

    /**
     * Scrolls each list to 0, idles, then scrolls to 9, the last item of the first page, and waits
     * until both lists hold count items; going through 0 first makes the move to 9 a real change
     * of position even when a list already sat there.
     */
    private static void scrollToEnd(RecyclerView imgs, RecyclerView videos, int count) {
        for (RecyclerView list : new RecyclerView[]{imgs, videos}) {
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollToPosition(9);
        }
        Loopers.idleMainUntil(() -> imgs.getAdapter().getItemCount() == count && videos.getAdapter().getItemCount() == count, 10_000);
    }

    /**
     * Clicks the view, checks that the next Intent started from the overview names the expected
     * class, and returns it for extra checks; a click that starts nothing leaves started null, so
     * the test fails with a NullPointerException rather than an assertion.
     */
    private Intent tap(int id, Class<?> expected) {
        overview.findViewById(id).performClick();
        Intent started = shadowOf(overview).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private boolean shown(int id) {
        return overview.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) overview.findViewById(id)).getText().toString();
    }
}
