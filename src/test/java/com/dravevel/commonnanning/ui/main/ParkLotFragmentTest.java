package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity;
import com.dravevel.commonnanning.ui.service.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 停车场信息: 第一页停车场及距离地址, 行内"厕所"打开附近厕所 */
@RunWith(RobolectricTestRunner.class)
public class ParkLotFragmentTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void listsParkingLotsWithDistanceAndOpensNearbyToilets() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ParkLotFragment fragment = new ParkLotFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = Rows.await(fragment.getView(), R.id.mParkLotRv, 10);
        assertEquals("丹景台1号停车场", Rows.text(list, 0, R.id.mParkLotNameTv));
        String distance = Rows.text(list, 0, R.id.mPackingSpaceTv);
        assertTrue(distance, distance.startsWith("距您") && distance.endsWith("成都市龙泉驿区山泉镇丹景台1号旁"));

        Rows.view(list, 0, R.id.mToiletTv).performClick();
        Intent toilets = shadowOf(host).getNextStartedActivity();
        assertEquals(FoundNearNewActivity.class.getName(), toilets.getComponent().getClassName());
        assertEquals(6, toilets.getIntExtra("curentType", 0));
    }
}
