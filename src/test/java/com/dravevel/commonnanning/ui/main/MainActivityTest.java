/*
 * Resolves the launcher activity declared in the manifest through the package manager and starts
 * it with the launcher intent. It asserts that the started activity is MainActivity with its tab
 * bar, and that startup stored ProjectConfig's latitude, longitude and city name in SPUtils.
 */
package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dravevel.ProjectConfig;
import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherFromManifestStartsWithTabBarAndStoredLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) takes the first match and throws if the manifest declares no launcher activity.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);

        // The launcher intent is passed so the activity starts as it would from the home screen.
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        assertNotNull(activity.findViewById(R.id.main_tabs));
        // These values are stored during startup, which is why they are read only after setup().
        assertEquals(ProjectConfig.COMMON_LAT, SPUtils.getInstance().getString("latitude"));
        assertEquals(ProjectConfig.COMMON_LNG, SPUtils.getInstance().getString("longitude"));
        assertEquals(ProjectConfig.CITY_NAME, SPUtils.getInstance().getString("cityname"));
    }
}
