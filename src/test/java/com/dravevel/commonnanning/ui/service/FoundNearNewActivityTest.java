/*
 * Opens the nearby-facilities screen for one facility type and checks the title, the row order and
 * the distance text. It then registers an AMap package so the navigate button starts a route
 * Intent.
 */
package com.dravevel.commonnanning.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 附近服务设施: 只列所选类型, 由近到远并显示距离, 导航交给已安装的地图 */
@RunWith(RobolectricTestRunner.class)
public class FoundNearNewActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void listsToiletsNearestFirstAndNavigatesWithTheMapApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The pair type 0 and curentType 6 is what selects the toilet list checked by the title
        // assertion below.
        Intent intent = new Intent(app, FoundNearNewActivity.class).putExtra("type", 0).putExtra("curentType", 6);
        FoundNearNewActivity activity = Robolectric.buildActivity(FoundNearNewActivity.class, intent).setup().get();
        assertEquals("厕所", ((TextView) activity.findViewById(R.id.head_view_title)).getText().toString());

        RecyclerView list = Screens.await(activity.getWindow().getDecorView(), R.id.recyclerview, 5);
        assertEquals("游客中心厕所", Screens.rowText(list, 0, R.id.mNameTv));
        assertEquals("奇石岭厕所", Screens.rowText(list, 4, R.id.mNameTv));
        // The distance is only checked against a pattern, not a fixed number of metres.
        assertTrue(Screens.rowText(list, 0, R.id.mDistanceTv).matches("距您\\d+m"));

        // Registers a package named com.autonavi.minimap with Robolectric's package manager; the
        // route check below depends on that package being seen as installed.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(app.getPackageManager()).installPackage(amap);
        Screens.rowView(list, 0, R.id.mNaviTv).performClick();
        String route = shadowOf(activity).getNextStartedActivity().getDataString();
        // The route must use the androidamap scheme and carry the first row's latitude as dlat;
        // the route string doubles as the failure message.
        assertTrue(route, route.startsWith("androidamap://route") && route.contains("dlat=30.328986"));
    }
}
