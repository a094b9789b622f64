/*
 * Robolectric test of the bus station screen. It launches the activity with the project's common
 * coordinates and city name as intent extras, waits until the list holds exactly six rows, and
 * then checks the first row's station name, the joined line text and the distance format.
 */
package com.dravevel.busquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravevel.ProjectConfig;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 公交查询: 当前位置附近的站点由近到远, 显示途经线路和距离 */
@RunWith(RobolectricTestRunner.class)
public class BusQueryActivityTest {

    @Before
    public void setUp() {
        // Every test class uses the same shared stub server instance, so each test resets it
        // before it starts.
        StubServer.shared().reset();
    }

    @Test
    public void listsStationsNearTheGivenPlaceWithTheirLines() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusQueryActivity.class)
                .putExtra("latitude", ProjectConfig.COMMON_LAT).putExtra("longitude", ProjectConfig.COMMON_LNG)
                .putExtra("cityname", ProjectConfig.CITY_NAME);
        BusQueryActivity activity = Robolectric.buildActivity(BusQueryActivity.class, intent).setup().get();

        // await keeps draining the main looper until the adapter reports exactly 6 items, and
        // fails at its limit if that never happens.
        RecyclerView list = Screens.await(activity.getWindow().getDecorView(), R.id.recyclerview, 6);
        assertEquals("山泉镇站", Screens.rowText(list, 0, R.id.txt_name));
        assertEquals("途经线路: 851路, 852路", Screens.rowText(list, 0, R.id.tv_line));
        // The distance must be whole digits followed by "m": "350m" passes, while "1.2km" or "350
        // m" fail.
        assertTrue(Screens.rowText(list, 0, R.id.tv_distance).matches("\\d+m"));
    }
}
