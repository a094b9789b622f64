/*
 * Robolectric tests of the restaurant list. setUp waits until the first ten rows and both filter
 * option lists have arrived. One test searches for a keyword that leaves five rows and opens the
 * first row's detail. The other test picks options in the type popup, expects the list to reload
 * to four rows when the popup closes, and expects all ten rows back after the same option is
 * tapped again.
 */
package com.dravevel.commonnanning.scenic;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.rows;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestaurantListActivityTest {

    /**
     * A fresh activity is started for each test in setUp.
     */
    private RestaurantListActivity a;

    @Before
    public void setUp() {
        StubServer.shared().reset();
        a = start(RestaurantListActivity.class, new Intent());
        // 等级和类型列表与餐厅列表各自请求
        Loopers.idleMainUntil(() -> rows(a, R.id.recyclerview) == 10 && !a.getLevelArray().isEmpty() && !a.getTypeArray().isEmpty(), 10_000);
    }

    @Test
    public void searchListsMatchesFromFirstPageAndRowOpensDetail() {
        EditText search = a.findViewById(R.id.scenic_search);
        search.setText("火锅");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Loopers.idleMainUntil(() -> rows(a, R.id.recyclerview) == 5, 10_000);

        // tapRow lays out the list and taps the row's root layout, which should start the detail
        // screen.
        tapRow(a.findViewById(R.id.recyclerview), 0, R.id.mRootLl);
        Intent detail = next();
        assertEquals(RestaurantDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first matching restaurant is passed on as the string id "1".
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void typeFilterAppliesOnCloseAndClearingItShowsAllAgain() {
        a.findViewById(R.id.type_choose).performClick();
        // The popup opened by the filter tap is taken from the shadow application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 is picked in each of the popup's two lists.
        tapRow(popup.getContentView().findViewById(R.id.recycler_view1), 1, R.id.select_text);
        tapRow(popup.getContentView().findViewById(R.id.recycler_view2), 1, R.id.select_text);
        // The filter is applied only when the popup is dismissed, so the wait for the new row
        // count comes after this call.
        popup.dismiss();
        Loopers.idleMainUntil(() -> rows(a, R.id.recyclerview) == 4, 10_000);

        // The same popup object is reused below, so this depends on the screen showing the same
        // PopupWindow instance again.
        a.findViewById(R.id.type_choose).performClick();
        // Tapping the already selected row 1 in the second list again clears that choice, so the
        // list returns to ten rows.
        tapRow(popup.getContentView().findViewById(R.id.recycler_view2), 1, R.id.select_text);
        popup.dismiss();
        Loopers.idleMainUntil(() -> rows(a, R.id.recyclerview) == 10, 10_000);
    }
}
