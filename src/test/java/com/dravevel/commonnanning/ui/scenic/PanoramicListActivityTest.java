/*
 * Starts the panorama list screen against the reset stub server, then checks the first row's title
 * and that the row's tv_seven view is visible.
 */
package com.dravevel.commonnanning.ui.scenic;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanoramicListActivityTest {

    @Test
    public void listsThePanoramas() {
        StubServer.shared().reset();
        PanoramicListActivity activity = Robolectric.buildActivity(PanoramicListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        // Waits until the third row has a view holder, so rows 0 to 2 are bound before row 0 is
        // read; an unbound position would give null on the next line.
        Loopers.idleMainUntil(() -> rv.findViewHolderForAdapterPosition(2) != null, 10_000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("丹景台全景", ((TextView) row.findViewById(R.id.tv_index_scenic)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_seven).getVisibility());
    }
}
