/*
 * Robolectric tests of the scenic spot detail screen. The first test checks the title and address,
 * that the panorama and rules buttons start screens with the expected extras, and that a
 * pull-to-refresh reloads the album to two images instead of doubling it. The second test waits
 * for each nearby list, taps one of its rows, and starts the opened screen until it shows the
 * expected title.
 */
package com.dravevel.commonnanning.scenic;

import static com.dravevel.common.lqsdjt.testing.Screens.await;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.opened;
import static com.dravevel.common.lqsdjt.testing.Screens.rowView;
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
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenicDetailActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void spotShowsItsDetailAndOpensPanoramaAlbumAndRules() {
        Activity a = start(ScenicDetailActivity.class, new Intent().putExtra("id", "1"));
        // The title is polled because the detail arrives from the stub server after the screen
        // starts.
        Loopers.idleMainUntil(() -> text(a.getWindow().getDecorView(), R.id.mTitleTv).equals("丹景台"), 10_000);
        assertEquals("龙泉山丹景台景区1号", text(a.getWindow().getDecorView(), R.id.mAddressTv));

        a.findViewById(R.id.m720Tv).performClick();
        // The panorama tap must pass the spot's page address under the extra key HTMLURL.
        assertEquals("http://127.0.0.1/pano/1.html", next().getStringExtra("HTMLURL"));
        a.findViewById(R.id.mRuleTv).performClick();
        // The default of -1 makes a missing type extra fail the check instead of reading as 0.
        assertEquals(1, next().getIntExtra("type", -1));

        // a refresh loads the album again instead of adding its images twice
        ((SmartRefreshLayout) a.findViewById(R.id.mRefreshLayout)).autoRefresh();
        // The counter is read after autoRefresh is called, so the wait below passes only once the
        // refresh has sent a new request.
        int before = StubServer.shared().requests.get();
        Loopers.idleMainUntil(() -> StubServer.shared().requests.get() > before, 10_000);
        Loopers.idleMainUntil(() -> rows(a, R.id.mScenicTagRv) == 2, 10_000);
        a.findViewById(R.id.mAlbumTv).performClick();
        // Two images are expected after the refresh, which would be four if the album had been
        // appended twice.
        assertEquals(2, next().getStringArrayListExtra("imgList").size());
    }

    @Test
    public void nearbyRowsOpenWhatTheyName() {
        View root = start(ScenicDetailActivity.class, new Intent().putExtra("id", "1")).getWindow().getDecorView();
        // Each nearby list is awaited at two rows before a row is tapped, and opened then runs the
        // started screen until its title matches.
        rowView(await(root, R.id.mHotelRv, 2), 0, R.id.mRootLl).performClick();
        opened(next(), R.id.tv_name, "丹景台山居酒店");
        rowView(await(root, R.id.mRestaurantRv, 2), 1, R.id.mRootLl).performClick();
        opened(next(), R.id.mTitleTv, "桃花农家乐");
        rowView(await(root, R.id.mSpecialtyRv, 2), 1, R.id.mRootLl).performClick();
        opened(next(), R.id.mTitleTv, "枇杷膏");
    }
}
