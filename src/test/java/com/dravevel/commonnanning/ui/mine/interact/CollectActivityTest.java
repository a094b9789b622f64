/*
 * Lists the demo user's collections in CollectActivity, filters them by type and deletes one. The
 * total starts at 4, and the third radio button narrows it to 1. Delete mode plus the row's delete
 * button must then show the no-data view, hide the list and leave no "sourceType_2" record on the
 * server.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void collectionsFilterByTypeAndDelete() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        Loopers.idleMainUntil(() -> activity.tvMineCollectTotal.getText().toString().equals("共4条"), 10_000);

        ((RadioButton) activity.rgMineCollect.getChildAt(2)).setChecked(true);
        // Checking the radio button starts a new load, and the total text changes only after its
        // reply.
        Loopers.idleMainUntil(() -> activity.tvMineCollectTotal.getText().toString().equals("共1条"), 10_000);
        assertEquals(1, activity.pullListMineCollect.getAdapter().getItemCount());

        activity.ivMineCollectDelete.performClick();
        // Idling runs the delete-mode click's queued main-thread work before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; the filtered
        // list has its single row at position 0.
        View row = activity.pullListMineCollect.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.tv_interact_delete).performClick();
        Loopers.idleMainUntil(() -> activity.llNoData.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.GONE, activity.llMineCollect.getVisibility());
        // findBy returning null means no stored collection of type "sourceType_2" is left, so the
        // deleted row must have been the only one.
        assertNull(StubServer.shared().findBy("collections", "type", "sourceType_2"));
    }
}
