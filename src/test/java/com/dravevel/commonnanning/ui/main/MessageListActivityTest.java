/*
 * Stores user id "1", then checks paging: 10 rows, 12 after scrolling to the last one, and back to
 * 10 after a refresh. It then opens the first message. Building the detail from the captured
 * intent shows its title and sets the message's status to 0 on the stub server.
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
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        // The message list is loaded for this stored user id.
        SPUtils.getInstance().put("id", "1");
    }

    @Test
    public void pagesRefreshesFromFirstPageAndOpensDetail() {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Loopers.idleMainUntil(() -> list.getAdapter().getItemCount() == 10, 10_000);

        // Bringing the last loaded row (position 9) into view loads the next page, which holds 2
        // more messages.
        list.scrollToPosition(9);
        Loopers.idleMainUntil(() -> list.getAdapter().getItemCount() == 12, 10_000);

        ((SmartRefreshLayout) activity.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // The refresh replaces the list with the first page instead of appending, so 12 drops back
        // to 10.
        Loopers.idleMainUntil(() -> list.getAdapter().getItemCount() == 10, 10_000);

        list.scrollToPosition(0);
        // Idling completes the layout after the scroll so the row 0 holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The message id is an int extra here, 1 for the first row.
        assertEquals(1, detail.getIntExtra("id", 0));

        MessageDetailActivity detailActivity = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        TextView title = detailActivity.findViewById(R.id.news_web_title);
        Loopers.idleMainUntil(() -> title.getText().toString().equals("丹景台观景平台开放时间调整"), 10_000);
        // Opening the detail is what sets the stored status of message "1" to 0.
        assertEquals(0, StubServer.shared().find("messages", "1").get("status").getAsInt());
    }
}
