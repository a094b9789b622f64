/*
 * Robolectric test of the train ticket query. The start field is prefilled from the cityname
 * extra, and a query with no destination only shows a prompt toast. Once a destination is typed,
 * the query fills the list with three trains, and the test checks the first train's number and its
 * station pair.
 */
package com.dravevel.busquery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 火车票查询: 出发城市取自 cityname, 要填到达城市, 列出两城之间的车次 */
@RunWith(RobolectricTestRunner.class)
public class TrainticketsActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    @Test
    public void listsTrainsBetweenTheTwoCities() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainticketsActivity.class).putExtra("cityname", "成都");
        TrainticketsActivity activity = Robolectric.buildActivity(TrainticketsActivity.class, intent).setup().get();
        // This checks that the start field is filled from the intent extra before any query is
        // made.
        assertEquals("成都", ((EditText) activity.findViewById(R.id.et_start)).getText().toString());

        // At this point the destination field is still empty, so this tap must only produce the
        // prompt toast.
        activity.findViewById(R.id.tv_query).performClick();
        assertEquals("请输入出发城市和到达城市", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_end)).setText("重庆");
        activity.findViewById(R.id.tv_query).performClick();
        // The main looper is drained so that work posted by the click runs before the list is
        // polled.
        shadowOf(Looper.getMainLooper()).idle();
        // The wait is for exactly three rows, which is the number of trains the stub server gives
        // for this city pair.
        RecyclerView list = Screens.await(activity.getWindow().getDecorView(), R.id.recyclerview, 3);
        assertEquals("G8501", Screens.rowText(list, 0, R.id.txt_name));
        assertEquals("成都东 → 重庆北", Screens.rowText(list, 0, R.id.txt_address));
    }
}
