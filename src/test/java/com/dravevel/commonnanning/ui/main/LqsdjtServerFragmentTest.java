/*
 * Opens tab index 3, checks its header, then taps each tile and checks the screen it opens and the
 * extras it carries. open() clicks a tile inside the tab view held in the field and returns the
 * started intent for further checks.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.tab;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dravevel.ProjectConfig;
import com.dravevel.busquery.BusQueryActivity;
import com.dravevel.busquery.TrainticketsActivity;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.scenic.FaqActivity;
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity;
import com.dravevel.commonnanning.ui.service.complaint.ComplaintListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 服务标签 "出行小秘书": 每个入口打开各自的页面并带上约定的参数 */
@RunWith(RobolectricTestRunner.class)
public class LqsdjtServerFragmentTest {

    private View tab;

    @Test
    public void tilesOpenTheirScreensWithTheStoredLocation() {
        tab = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 3).getView();
        assertEquals("出行小秘书", text(tab, R.id.head_view_title));

        // Parking and visitor tiles open the same activity and differ only by curentType, 10
        // versus 14.
        assertEquals(10, open(R.id.mParkingLotLl, FoundNearNewActivity.class).getIntExtra("curentType", 0));
        assertEquals(14, open(R.id.mVisitorLl, FoundNearNewActivity.class).getIntExtra("curentType", 0));
        open(R.id.mComplaintLl, ComplaintListActivity.class);
        open(R.id.mHelpLl, AlarmActivity.class);
        open(R.id.mQALl, FaqActivity.class);
        // Train query receives ProjectConfig's city name, and bus query receives its latitude as a
        // String.
        assertEquals(ProjectConfig.CITY_NAME, open(R.id.mTrainQueryLl, TrainticketsActivity.class).getStringExtra("cityname"));
        assertEquals(ProjectConfig.COMMON_LAT, open(R.id.mBusQueryLl, BusQueryActivity.class).getStringExtra("latitude"));
        // The root view itself acts as the tile for the live visitor screen.
        open(R.id.ll_root, KeLiuViewActivity.class);
    }

    /**
     * Each call consumes the intent started by this tile and asserts its class before returning
     * it.
     */
    private Intent open(int tile, Class<?> screen) {
        tab.findViewById(tile).performClick();
        Intent started = next();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
