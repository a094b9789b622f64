/*
 * Navigates through the ARouter details path with an id the reset stub server does not have. It
 * builds the started NewsWebActivity from that Intent and expects the empty page and a not-found
 * toast.
 */
package com.dravevel.commonnanning.ui.service.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 资讯详情路由 (公告入口的用法): 资讯不存在时提示并显示空页 */
@RunWith(RobolectricTestRunner.class)
public class NewsWebActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void detailsRouteForAMissingArticleShowsTheEmptyPage() {
        ARouter.getInstance().build("/service/detailsWebActivity")
                .withString("id", "99").withString("code", "lyzx").withString("title", "资讯详情").navigation();
        // Robolectric does not launch the routed activity, so the activity is built from the
        // Intent recorded on the application.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsWebActivity web = Robolectric.buildActivity(NewsWebActivity.class, started).setup().get();

        ViewAnimator animator = web.findViewById(R.id.animator_view);
        // Child 1 of animator_view is the page shown when the article is missing.
        Loopers.idleMainUntil(() -> animator.getDisplayedChild() == 1, 10_000);
        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());
    }
}
