/*
 * Opens the news list with a title and the "lyzx" params, then checks the header and the paging.
 * Paging goes from 10 rows to 12, and a further scroll at the last page adds nothing. Tapping the
 * first row opens NewsWebActivity, which is built from the captured intent and waited on until it
 * shows the article title.
 */
package com.dravevel.commonnanning.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.Screens;
import com.dravevel.commonnanning.ui.service.news.NewsWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 资讯列表: 每页10条, 滑到底加载下一页直到最后一页; 点一条打开资讯详情 */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void pagesThroughTheNewsAndOpensAnArticle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class)
                .putExtra("title", "旅游资讯").putExtra("params", "lyzx");
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        assertEquals("旅游资讯", ((TextView) activity.findViewById(R.id.head_view_title)).getText().toString());
        // await returns the news list once it holds 10 rows.
        RecyclerView list = Screens.await(activity.getWindow().getDecorView(), R.id.news_list, 10);

        list.scrollBy(0, 100_000);
        Screens.await(activity.getWindow().getDecorView(), R.id.news_list, 12);
        // A second scroll after the last page loaded leaves the count at 12, showing that loading
        // stops.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());

        // The first row opens the article screen.
        Screens.rowView(list, 0, 0).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), article.getComponent().getClassName());
        // Building from the captured intent passes the row's extras to the article screen.
        NewsWebActivity web = Robolectric.buildActivity(NewsWebActivity.class, article).setup().get();
        TextView title = web.findViewById(R.id.news_web_title);
        Loopers.idleMainUntil(() -> "龙泉山丹景台春季桃花节开幕".contentEquals(title.getText()), 10_000);
    }
}
