/*
 * The first test loads the guide list: 10 rows, then 12 after scrolling to the end, and the first
 * row opens LineDetailActivity with id "1". The second opens detail id "2" and checks the title,
 * the like count and the HTML given to the web view. It then checks that commenting with no stored
 * token opens login.
 */
package com.dravevel.commonnanning.ui.main;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.mine.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void guideListPagesAndARowOpensItsDetail() {
        LineActivity list = Robolectric.buildActivity(LineActivity.class).setup().get();
        RecyclerView rv = list.mRv;
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 10, 10_000);
        // Scrolling far past the content reaches the end and loads the next page, which holds 2
        // more rows (10 to 12).
        rv.scrollBy(0, 100000);
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 12, 10_000);

        // Row 0 is off screen after that scroll, so the test scrolls back and waits for its holder
        // before clicking it.
        rv.scrollToPosition(0);
        Loopers.idleMainUntil(() -> rv.findViewHolderForAdapterPosition(0) != null, 10_000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as the String "1".
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void detailShowsTheGuideAndCommentingAsksToLogIn() {
        // The detail id is also a String extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineDetailActivity.class).putExtra("id", "2");
        LineDetailActivity detail = Robolectric.buildActivity(LineDetailActivity.class, intent).setup().get();
        Loopers.idleMainUntil(() -> detail.tvTitle.getText().toString().equals("丹景台游记2"), 10_000);
        assertEquals("点赞 12", detail.strategyDetailsGiveTv.getText().toString());
        // The body goes through loadDataWithBaseURL, so its data is checked for the article text.
        assertTrue(shadowOf(detail.mWebView).getLastLoadDataWithBaseURL().data.contains("第2篇游记"));

        // The option view is tapped first, then comment; no token is stored in this test, so login
        // opens.
        click(detail.strategyDetailsOption);
        click(detail.strategyDetailsCommentTv);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
