/*
 * Tests LineActivity's route list against the stub server: paging with onMore, keyword search, day
 * and theme filters, a retry after a failed page, and a row view reused for another route. It also
 * tests RouteDetailActivity's content, its pay button and how it handles late replies. open()
 * builds the screen with a title extra and waits for a first page of 10 rows. rows(n) waits for n
 * route rows plus the load-more footer, so every adapter count is one more than the row count
 * checked.
 */
package com.dravevel.commonnanning.ui.order;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 线路: 列表分页、搜索、天数和主题筛选、线路详情 */
@RunWith(RobolectricTestRunner.class)
public class LineActivityTest {

    /**
     * Set by open(); tests that use activity or list call open() first.
     */
    private LineActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        StubServer.shared().reset();
    }

    private void open() {
        activity = start(LineActivity.class, new Intent().putExtra("title", "线路"));
        // The rows are read from the ListView that PullDownView holds.
        list = ((PullDownView) activity.findViewById(R.id.pull_line)).getListView();
        rows(10);
    }

    /** 等到列表有 n 行(另有一个加载更多的尾部) */
    private void rows(int n) {
        // Example: after one onMore the list holds 12 routes, so the wait ends when the adapter
        // count reaches 13; it polls for up to 10 s.
        Loopers.idleMainUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == n + 1, 10_000);
    }

    /**
     * Clicks an item in the latest popup's ListView, using the position as both position and id;
     * no row view is passed, so only the click callback runs.
     */
    private void choose(int position) {
        // The filter menus are popups, so they are read from the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, position, position);
    }

    @Test
    public void routesPageSearchAndOpenDetail() {
        open();
        assertEquals("线路", text(activity, R.id.head_view_title));
        // A second page brings the total to 12 routes.
        activity.onMore();
        rows(12);

        EditText search = activity.findViewById(R.id.line_list_search);
        search.setText("丹景台");
        // Enter submits the search; only ACTION_DOWN is sent.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        rows(4);

        // getView with a null convertView builds a new row for position 0, whose click listener
        // opens that route.
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_line_ll).performClick();
        Intent detail = next();
        assertEquals(RouteDetailActivity.class.getName(), detail.getComponent().getClassName());
        // "101" is the id of the first search result in the stub data.
        assertEquals("101", detail.getStringExtra("id"));
    }

    /** 加载更多失败时提示, 下次加载更多仍请求这一页; 无图无特色的行不留上一条线路的图和标签 */
    @Test
    public void failedPageIsAskedAgainAndRecycledRowsShowTheirOwnRoute() {
        open();
        // While this block is open, lineList calls fail, and the page load must show the network
        // error toast.
        try (StubCall down = StubCall.failing("lineList")) {
            activity.onMore();
            Loopers.idleMainUntil(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        }
        // After the block closes, onMore must ask for the same page again; reaching exactly 12
        // rows shows that no page was skipped or added twice.
        activity.onMore();
        rows(12);

        // The row built for position 0 is passed as the convertView for position 11, which makes
        // the adapter rebind a reused view.
        View recycled = list.getAdapter().getView(0, null, list);
        View last = list.getAdapter().getView(11, recycled, list);
        assertEquals("龙泉山古驿道寻踪", text(last, R.id.item_line_name));
        // Route 11 has no image and no features: the placeholder is visible, the image is gone and
        // the tag list is empty, so nothing is left over from row 0.
        assertEquals(View.VISIBLE, last.findViewById(R.id.item_line_img_wlmq).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.item_line_img).getVisibility());
        assertEquals(0, ((RecyclerView) last.findViewById(R.id.recyclerView_line_list_tag)).getAdapter().getItemCount());
    }

    @Test
    public void daysAndThemeFiltersNarrowTheList() {
        open();
        click(activity.findViewById(R.id.filter_line_day));
        // Day option 2 narrows the list to 3 routes and changes the filter's label.
        choose(2);
        rows(3);
        assertEquals("2日游", text(activity, R.id.filter_line_day));

        click(activity.findViewById(R.id.filter_line_theme));
        // The test waits until the latest dialog is no longer showing before it chooses a theme,
        // and checks again at the end that it stayed closed.
        Loopers.idleMainUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10_000);
        choose(3);
        // Both filters apply together, leaving one route.
        rows(1);
        assertEquals("亲子游", text(activity, R.id.filter_line_theme));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void routeDetailShowsTypeAndDayPlan() {
        Bundle extras = new Bundle();
        extras.putString("id", "104");
        // The id goes in through a Bundle of extras.
        RouteDetailActivity detail = start(RouteDetailActivity.class, new Intent().putExtras(extras));
        RecyclerView days = detail.findViewById(R.id.rv_route);
        // The test waits for both the day plan (two rows) and the type label, because they can be
        // filled at different times.
        Loopers.idleMainUntil(() -> days.getChildCount() == 2 && !text(detail, R.id.tv_line_type).isEmpty(), 10_000);
        assertEquals("观光游", text(detail, R.id.tv_line_type));
        assertEquals("丹景台星空露营", text(detail, R.id.tv_route_detail_title));

        click(detail.findViewById(R.id.tv_line_pay));
        Intent order = next();
        assertEquals(ScenicOrderEditActivity.class.getName(), order.getComponent().getClassName());
        // payType 2 is what the route detail passes to the order editor.
        assertEquals(2, order.getIntExtra("payType", 0));
    }

    @Test
    public void routeDetailRepliesAfterLeavingAreDropped() {
        Bundle extras = new Bundle();
        extras.putString("id", "104");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity.class).putExtras(extras);
        // The routeDetail reply is held for the whole lifecycle and let through only after
        // destroy; the test fails only if handling that reply throws.
        try (StubCall held = StubCall.held("routeDetail")) {
            Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().pause().stop().destroy();
        }
        Loopers.idleFor(1000);
    }
}
