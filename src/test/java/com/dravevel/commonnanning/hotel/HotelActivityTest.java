/*
 * Robolectric test of the hotel list. It waits for a first page of ten rows, runs a keyword search
 * that leaves two rows, then taps the second row and checks that the detail screen was requested
 * with that hotel's id.
 */
package com.dravevel.commonnanning.hotel;

import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.rows;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.ui.main.HotelDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void hotelsPageSearchAndOpenTheirDetail() {
        Activity a = start(HotelActivity.class, new Intent());
        // rows counts the adapter's data, so this waits for the first page to arrive from the stub
        // server.
        Loopers.idleMainUntil(() -> rows(a, R.id.recyclerview) == 10, 10_000);

        EditText search = a.findViewById(R.id.scenic_search);
        search.setText("民宿");
        // Passing IME_ACTION_SEARCH runs the field's editor action listener as if the keyboard's
        // search key had been pressed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Loopers.idleMainUntil(() -> rows(a, R.id.recyclerview) == 2, 10_000);

        // tapRow lays the list out itself, so row 1 has a holder even though nothing was scrolled.
        tapRow(a.findViewById(R.id.recyclerview), 1, R.id.ll_root);
        Intent detail = next();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as the string extra "mId", so "8" is compared as a string.
        assertEquals("8", detail.getStringExtra("mId"));
    }
}
