/*
 * Checks the specialty list and detail screens against the stub server, which is reset before each
 * test. The list test searches, then triggers refreshes through the layout's private listener,
 * both succeeding and failing, and checks that the search term survives. It then opens a row's
 * detail. The detail test reads one product and follows the buy button to checkout.
 */
package com.dravevel.commonnanning.ui.order;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** 特产: 搜索后刷新仍按搜索词, 商品详情到立即购买 */
@RunWith(RobolectricTestRunner.class)
public class SpecialtyTest {

    @Before
    public void setUp() {
        // The list counts below, 10 and then 5, depend on the seed data, so every test starts from
        // a reset.
        StubServer.shared().reset();
    }

    @Test
    public void searchTermKeptOnRefreshAndRowOpensDetail() throws Exception {
        SpecialtyListActivity activity = start(SpecialtyListActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_specialty_list);
        Loopers.idleMainUntil(() -> list.getAdapter().getItemCount() == 10, 10_000);

        EditText search = activity.findViewById(R.id.et_specialty_list_search);
        search.setText("龙泉");
        // An Enter key event submits the search, and 5 of the seed products match the term.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Loopers.idleMainUntil(() -> list.getAdapter().getItemCount() == 5, 10_000);

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        // The refresh listener is private in SwipeRefreshLayout, so the test reads it by
        // reflection and calls it the way a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting the spinner on first means the wait below only ends once the screen itself stops
        // it.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Loopers.idleMainUntil(() -> !refresh.isRefreshing(), 10_000);
        // Still 5 after refresh means the refresh reused the search term instead of reloading the
        // first 10.
        assertEquals(5, list.getAdapter().getItemCount());
        // 刷新失败时转圈也会停下, 列表不变
        try (StubCall down = StubCall.failing("specialtyList")) {
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            Loopers.idleMainUntil(() -> !refresh.isRefreshing(), 10_000);
        }
        assertEquals(5, list.getAdapter().getItemCount());

        // Refreshes can rebind rows, so the test waits for position 0 again before clicking.
        Loopers.idleMainUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10_000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        Intent detail = next();
        assertEquals(SpecialtyDetaiActivity.class.getName(), detail.getComponent().getClassName());
        // The first matching product is 201, passed to the detail screen as an int.
        assertEquals(201, detail.getIntExtra("pid", 0));
    }

    @Test
    public void detailShowsProductAndBuyOpensCheckout() {
        // The detail screen takes pid as an int.
        SpecialtyDetaiActivity activity = start(SpecialtyDetaiActivity.class, new Intent().putExtra("pid", 202));
        Loopers.idleMainUntil(() -> !text(activity, R.id.tv_specitalty_detail_title).isEmpty(), 10_000);
        assertEquals("丹景台枇杷膏", text(activity, R.id.tv_specitalty_detail_title));
        assertEquals("￥39.9", text(activity, R.id.tv_price));
        assertEquals("标准装", text(activity, R.id.tv_selected));

        click(activity.findViewById(R.id.tv_buy));
        Intent buy = next();
        assertEquals(PayNowActivity.class.getName(), buy.getComponent().getClassName());
        // Checkout receives pid and quantity as strings. Quantity defaults to "1", and the spec is
        // the selected one.
        assertEquals("202", buy.getStringExtra("pid"));
        assertEquals("1", buy.getStringExtra("acount"));
        assertEquals("标准装", buy.getStringExtra("specification"));
    }
}
