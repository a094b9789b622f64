/*
 * Covers two paths of the complaint list. With type 1, the list needs a stored login token, then
 * shows only that user's complaint and opens its detail by id. With no extras, its description
 * icon leads through the description page to the online complaint form.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.Screens;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的投诉 (type 1): 未登录被拒绝; 登录后只列自己的投诉, 包括未公开的 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.shared();
        server.reset();
    }

    @Test
    public void myComplaintsNeedLoginAndListOnlyTheUsersOwn() {
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), ComplaintListActivity.class).putExtra("type", 1);
        SPUtils.getInstance().put("token", "");
        Robolectric.buildActivity(ComplaintListActivity.class, mine).setup();
        // Only the toast is awaited from this first activity; the activity is never kept or
        // checked further.
        Loopers.idleMainUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        // The second build reuses the same Intent with a stub-server token for demo, so only the
        // login state differs between the two runs.
        SPUtils.getInstance().put("token", server.loginToken("demo"));
        ComplaintListActivity activity = Robolectric.buildActivity(ComplaintListActivity.class, mine).setup().get();
        RecyclerView list = Screens.await(activity.getWindow().getDecorView(), R.id.recyclerView, 1);
        assertEquals("停车场引导不清", Screens.rowText(list, 0, R.id.tv_complaint_title));

        Screens.rowView(list, 0, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplaintdetailActivity.class.getName(), detail.getComponent().getClassName());
        // The complaint id goes to the detail screen as a String extra, 3, not as an int.
        assertEquals("3", detail.getStringExtra("id"));
    }

    @Test
    public void processDescriptionLeadsToTheComplaintForm() {
        // Built without extras, unlike the first test's type 1 Intent.
        ComplaintListActivity activity = Robolectric.buildActivity(ComplaintListActivity.class).setup().get();
        activity.findViewById(R.id.iv_complaint_description).performClick();
        // Idles the main looper so work posted by the click runs before the started Intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent description = shadowOf(activity).getNextStartedActivity();
        ComplaintDescriptActivity page = Robolectric.buildActivity(ComplaintDescriptActivity.class, description).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.tv_complaint_description).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlinecomplaintContentActivity.class.getName(), form.getComponent().getClassName());
    }
}
