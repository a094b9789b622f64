/*
 * Checks that opening the information screen with type 1 selects the policy page and that this
 * page's web view loads its channel content from the stub server.
 */
package com.dravevel.commonnanning.ui.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MoreInformationActivityTest {

    @Test
    public void ruleEntryOpensTicketPolicyTabWithItsChannelContent() {
        StubServer.shared().reset();
        // Type 1 makes the pager open on page index 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreInformationActivity.class).putExtra("type", 1);
        MoreInformationActivity activity = Robolectric.buildActivity(MoreInformationActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        assertEquals(1, pager.getCurrentItem());

        Fragment policy = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The policy page is the fragment whose "data" argument is pwzc.
            if ("pwzc".equals(f.getArguments().getString("data"))) policy = f;
        }
        ShadowWebView web = shadowOf((WebView) policy.getView().findViewById(R.id.mTv));
        // The content arrives from the server, so the test waits until the web view has loaded
        // data with a base URL.
        Loopers.idleMainUntil(() -> web.getLastLoadDataWithBaseURL() != null, 10_000);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("景区免费开放"));
    }
}
