package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.commonnanning.ui.service.Rows;
import com.dravevel.commonnanning.ui.service.complaint.ComplaintListActivity;
import com.dravevel.commonnanning.ui.service.news.NewsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** ARouter 版服务页: 投诉建议和新闻资讯入口经路由打开各自的页面 */
@RunWith(RobolectricTestRunner.class)
public class ServerFragmentTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void complaintAndNewsTilesOpenTheirScreensThroughRoutes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServerFragment fragment = new ServerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        fragment.getView().findViewById(R.id.service_complaint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent complaints = app.getNextStartedActivity();
        assertEquals(ComplaintListActivity.class.getName(), complaints.getComponent().getClassName());
        assertEquals(0, complaints.getIntExtra("type", -1));

        fragment.getView().findViewById(R.id.service_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent news = app.getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), news.getComponent().getClassName());
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, news).setup().get();
        assertEquals("新闻资讯", ((TextView) list.findViewById(R.id.head_view_title)).getText().toString());
        Rows.await(list.getWindow().getDecorView(), R.id.news_list, 10);
    }
}
