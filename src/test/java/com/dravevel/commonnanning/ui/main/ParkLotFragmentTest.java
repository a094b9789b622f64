/*
 * Drives the real-time information screen to its parking tab against the stub server. It checks
 * the first parking row's name and its distance-and-address text, and that the row's toilet action
 * starts FoundNearNewActivity. It then detaches and reattaches the fragment, which rebuilds its
 * view, and checks that the list still holds exactly one page of ten rows.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.await;
import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.rowText;
import static com.dravevel.common.lqsdjt.testing.Screens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 景区实时信息的停车场: 第一页停车场及距离地址, 行内"厕所"打开附近厕所 */
@RunWith(RobolectricTestRunner.class)
public class ParkLotFragmentTest {

    @Before
    public void setUp() {
        // Resetting before each test gives the stub data and the request counter read below the
        // same starting state in every run.
        StubServer.shared().reset();
    }

    @Test
    public void listsParkingLotsWithDistanceAndOpensNearbyToilets() {
        // setup() runs create, start and resume, so the tab fragments exist before the tab button
        // is clicked.
        RealTimeInformationActivity activity = Robolectric.buildActivity(RealTimeInformationActivity.class).setup().get();
        click(activity.findViewById(R.id.mParkLotLl));
        // Index 0 is taken as the parking fragment; RealTimeInformationActivityTest also sees
        // index 0 become visible after this same click.
        ParkLotFragment fragment = (ParkLotFragment) activity.getSupportFragmentManager().getFragments().get(0);

        RecyclerView list = await(fragment.getView(), R.id.mParkLotRv, 10);
        assertEquals("丹景台1号停车场", rowText(list, 0, R.id.mParkLotNameTv));
        String distance = rowText(list, 0, R.id.mPackingSpaceTv);
        // Only the prefix and the seeded address suffix are checked, because the middle part is a
        // distance; passing the text as the message puts the actual value in any failure report.
        assertTrue(distance, distance.startsWith("距您") && distance.endsWith("成都市龙泉驿区山泉镇丹景台1号旁"));

        rowView(list, 0, R.id.mToiletTv).performClick();
        Intent toilets = next();
        assertEquals(FoundNearNewActivity.class.getName(), toilets.getComponent().getClassName());
        // 6 is the type the toilet action sends under the key "curentType"; the default 0 makes a
        // missing extra fail.
        assertEquals(6, toilets.getIntExtra("curentType", 0));

        // 视图重建(如从返回栈回来)后同一页只显示一次
        FragmentManager fm = activity.getSupportFragmentManager();
        // The request count is taken before the view is rebuilt, so the wait below can require two
        // new requests after the reattach.
        int sent = StubServer.shared().requests.get();
        // commitNow applies each transaction at once, so the view is destroyed and created again
        // before the wait starts.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        // After two more requests have reached the server, a further 500 ms of idling lets any
        // late reply still add rows before the count is read.
        Loopers.idleMainUntil(() -> StubServer.shared().requests.get() >= sent + 2, 10_000);
        Loopers.idleFor(500);
        // Ten items means the first page is shown once; a page added twice would give 20.
        assertEquals(10, ((RecyclerView) fragment.getView().findViewById(R.id.mParkLotRv)).getAdapter().getItemCount());
    }
}
