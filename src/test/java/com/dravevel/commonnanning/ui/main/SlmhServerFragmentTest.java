package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dravevel.ProjectConfig;
import com.dravevel.busquery.BusQueryActivity;
import com.dravevel.busquery.TrainticketsActivity;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity;
import com.dravevel.commonnanning.ui.service.complaint.ComplaintListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 服务标签 "出行小秘书": 问答和报警入口隐藏, 其余入口打开各自的页面并带上约定的参数 */
@RunWith(RobolectricTestRunner.class)
public class SlmhServerFragmentTest {

    private FragmentActivity host;
    private View tab;

    @Test
    public void tilesOpenTheirScreensWithTheStoredLocation() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SlmhServerFragment fragment = new SlmhServerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.getView();
        assertEquals("出行小秘书", ((TextView) tab.findViewById(R.id.head_view_title)).getText().toString());
        assertEquals("停车场信息查询", ((TextView) tab.findViewById(R.id.tv_park)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.mQALl).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.mHelpLl).getVisibility());

        Intent parking = open(R.id.mParkingLotLl, FoundNearNewActivity.class);
        assertEquals(10, parking.getIntExtra("curentType", 0));
        assertEquals(11, open(R.id.mMedicalPointLl, FoundNearNewActivity.class).getIntExtra("curentType", 0));
        open(R.id.mComplaintLl, ComplaintListActivity.class);
        assertEquals(ProjectConfig.CITY_NAME, open(R.id.mTrainQueryLl, TrainticketsActivity.class).getStringExtra("cityname"));
        assertEquals(ProjectConfig.COMMON_LAT, open(R.id.mBusQueryLl, BusQueryActivity.class).getStringExtra("latitude"));
        open(R.id.ll_root, KeLiuViewActivity.class);
        assertTrue(open(R.id.ll_tianqi, WebViewActivity.class).getStringExtra("url").endsWith("weather?region=510112"));
    }

    private Intent open(int tile, Class<?> screen) {
        tab.findViewById(tile).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
