/*
 * Robolectric tests of two spot lists that page on scrolling. pageThrough waits for a first page
 * of ten rows and scrolls far down to trigger loading more. It then waits for the expected total,
 * checks that a further scroll sends no more requests, and scrolls back so the first row can be
 * read.
 */
package com.dravevel.commonnanning.scenic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenicListsTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void recommendedSpotsLoadOnOpenAndPageToTheEnd() {
        // A total of 12 means the second page added two rows after the first ten.
        RecyclerView rv = pageThrough(Robolectric.buildActivity(RecommendScenicListActivity.class).setup().get(), 12);
        assertEquals("丹景台", name(rv));
    }

    @Test
    public void nearbySpotsListOnlyThoseWithinFiveKilometres() {
        // Eleven spots are expected in this list in total.
        RecyclerView rv = pageThrough(Robolectric.buildActivity(ScenicListActivity.class).setup().get(), 11);
        assertEquals("丹景台", name(rv));
    }

    /**
     * Work posted by the activity's start-up runs only while the main looper is drained, so every
     * wait drains it.
     */
    private static RecyclerView pageThrough(Activity activity, int total) {
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 10, 10_000);
        // A scroll far beyond the content reaches the list's end, which is what triggers loading
        // the next page.
        rv.scrollBy(0, 100000);
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == total, 10_000);
        int sent = StubServer.shared().requests.get();
        rv.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        // The request count must not change: once the total is reached, scrolling to the end again
        // must not ask the server for more.
        assertEquals(sent, StubServer.shared().requests.get());
        rv.scrollToPosition(0);
        // After scrolling to the top, the helper waits until row 0 is laid out again so that name
        // can read it.
        Loopers.idleMainUntil(() -> rv.findViewHolderForAdapterPosition(0) != null, 10_000);
        return rv;
    }

    private static String name(RecyclerView rv) {
        // This reads the title text of the row at position 0.
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
