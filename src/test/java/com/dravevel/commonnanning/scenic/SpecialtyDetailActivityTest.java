/*
 * Drives the specialty detail screen against the shared stub server. One test opens a detail by a
 * string id, refreshes it, and counts the images handed to the gallery. The other makes the detail
 * request fail and taps comment while logged out. Each test starts from a reset stub server, and
 * every check of a launched screen reads the intent that the preceding tap started.
 */
package com.dravevel.commonnanning.scenic;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.rows;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpecialtyDetailActivityTest {

    @Before
    public void setUp() {
        // Resetting before each test means data changed by an earlier test does not carry over
        // into this one.
        StubServer.shared().reset();
    }

    @Test
    public void specialtyOpenedWithStringIdShowsEachImageOnceAfterRefresh() {
        // The id extra is passed as the String "5", not an int, so the screen is exercised with
        // the string form of the id.
        Activity a = start(SpecialtyDetailActivity.class, new Intent().putExtra("id", "5"));
        View root = a.getWindow().getDecorView();
        // Idles for up to 10 seconds until the stub title arrives; price and picture count are
        // only meaningful after that.
        Loopers.idleMainUntil(() -> text(root, R.id.mTitleTv).equals("手工豆花"), 10_000);
        assertEquals("45", text(root, R.id.mPriceTv));
        assertEquals("2张", text(root, R.id.mPicSizeTv));

        ((SmartRefreshLayout) a.findViewById(R.id.mRefreshLayout)).autoRefresh();
        // Snapshot of the request count, so the next wait passes only once the refresh has sent at
        // least one more request.
        int before = StubServer.shared().requests.get();
        Loopers.idleMainUntil(() -> StubServer.shared().requests.get() > before, 10_000);
        // After the refresh the tag list still holds 2 rows, matching the "2张" label, so reloading
        // did not append a second copy of the images.
        Loopers.idleMainUntil(() -> rows(a, R.id.mScenicTagRv) == 2, 10_000);
        a.findViewById(R.id.mBgIv).performClick();
        // The gallery intent carries the image list, and 2 entries shows each image is passed once
        // after the refresh.
        assertEquals(2, next().getStringArrayListExtra("imgList").size());
    }

    /** 详情没载入时点评也不会崩溃 */
    @Test
    public void commentBeforeTheDetailLoadsIsSafe() {
        // With an empty token the comment tap is expected to lead to LoginActivity.
        SPUtils.getInstance().put("token", "");
        // try-with-resources keeps "shoppingDetail" failing only inside this block and restores it
        // when the block closes.
        try (StubCall down = StubCall.failing("shoppingDetail")) {
            Activity a = start(SpecialtyDetailActivity.class, new Intent().putExtra("id", "5"));
            // Waiting for the network-error toast ensures the failed load has been handled before
            // comment is tapped.
            Loopers.idleMainUntil(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000);
            a.findViewById(R.id.tv_record_comment).performClick();
            // With no detail loaded, the tap still reaches the login screen rather than crashing.
            assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        }
    }
}
