/*
 * Opens the live visitor screen and waits for the visitor count, then checks the comfort title and
 * the first parking-lot row. It then advances the main looper clock by five seconds and expects a
 * new request, which proves the screen polls. The controller is kept so the activity can be
 * destroyed at the end.
 */
package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.Screens;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 实时客流: 在园人数、舒适度和各停车场剩余车位, 每5秒重新请求一次 */
@RunWith(RobolectricTestRunner.class)
public class KeLiuViewActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.shared();
        server.reset();
    }

    @Test
    public void showsLiveFiguresAndParkingSpacesAndPollsEveryFiveSeconds() {
        ActivityController<KeLiuViewActivity> controller = Robolectric.buildActivity(KeLiuViewActivity.class).setup();
        KeLiuViewActivity activity = controller.get();
        TextView number = activity.findViewById(R.id.number);
        // contentEquals compares against the CharSequence without converting it, and the wait ends
        // when the count reads 5326.
        Loopers.idleMainUntil(() -> "5326".contentEquals(number.getText()), 10_000);
        assertEquals("当前客流量: 舒适", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Waits inside the parking container for the recycler to reach 12 lots.
        RecyclerView parks = Screens.await(activity.findViewById(R.id.ll_park), R.id.recycler_view, 12);
        assertEquals("丹景台1号停车场", Screens.rowText(parks, 0, R.id.tv_title));
        // 35 is the number shown in the first lot's number field.
        assertEquals("35", Screens.rowText(parks, 0, R.id.tv_number));

        // The request count is taken before moving the clock, so only a poll can raise it.
        int requests = server.requests.get();
        // idleFor moves the fake clock forward by 5 seconds and runs every task that falls due,
        // including the scheduled poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Loopers.idleMainUntil(() -> server.requests.get() > requests, 10_000);
        // The activity is destroyed only after all assertions have passed.
        controller.destroy();
    }
}
