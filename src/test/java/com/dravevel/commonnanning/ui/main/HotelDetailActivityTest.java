/*
 * Logged in as "demo", opens hotel detail by the "mId" extra. It checks the loaded fields, that
 * collecting persists across reopenings through the stub server, and the no-data view for an
 * unknown id. open() serves both cases by waiting until either the name is filled or the
 * ViewAnimator shows child 1.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    private Activity open(String id) {
        Activity a = start(HotelDetailActivity.class, new Intent().putExtra("mId", id));
        // && binds tighter than ||, so the wait ends when a request was made and the name is
        // non-empty, or when child 1 (no data) is displayed.
        Loopers.idleMainUntil(() -> StubServer.shared().requests.get() > 0 && !text(a.getWindow().getDecorView(), R.id.tv_name).isEmpty()
                || ((ViewAnimator) a.findViewById(R.id.va)).getDisplayedChild() == 1, 10_000);
        return a;
    }

    @Test
    public void hotelShowsItsDetailAndCollectingIsKeptUntilRemoved() {
        Activity a = open("1");
        assertEquals("丹景台山居酒店", text(a.getWindow().getDecorView(), R.id.tv_name));
        // The rating must be exactly 4; the delta is 0.
        assertEquals(4f, ((RatingBar) a.findViewById(R.id.ratingbar)).getRating(), 0f);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_tip).getVisibility());

        a.findViewById(R.id.tv_chang).performClick();
        // The selected state follows the server reply, so the test waits for it.
        Loopers.idleMainUntil(() -> a.findViewById(R.id.tv_chang).isSelected(), 10_000);
        // A fresh activity reads the collect state again, showing that the stub server kept it.
        Activity again = open("1");
        assertTrue(again.findViewById(R.id.tv_chang).isSelected());

        // 取消收藏按酒店类型删除
        again.findViewById(R.id.tv_chang).performClick();
        // Unselecting also waits for the reply, and a third opening confirms the removal was
        // stored.
        Loopers.idleMainUntil(() -> !again.findViewById(R.id.tv_chang).isSelected(), 10_000);
        assertFalse(open("1").findViewById(R.id.tv_chang).isSelected());
    }

    @Test
    public void unknownHotelShowsNoData() {
        Activity a = open("99");
        // Id "99" is unknown to the stub server, so child 1 stays displayed.
        assertEquals(1, ((ViewAnimator) a.findViewById(R.id.va)).getDisplayedChild());
    }
}
