package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.service.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 客流量监测标签: 实时客流和景区监控视频列表 */
@RunWith(RobolectricTestRunner.class)
public class PassengerFlowFragmentNewTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void showsLiveFiguresAndTheMonitorVideos() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PassengerFlowFragmentNew fragment = new PassengerFlowFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();

        TextView comfort = view.findViewById(R.id.tv_title);
        Loopers.idleMainUntil(() -> "当前客流量: 舒适".contentEquals(comfort.getText()), 10_000);
        assertEquals("5326", ((TextView) view.findViewById(R.id.number)).getText().toString());
        Rows.await(view, R.id.mMonitorRv, 3);
    }
}
