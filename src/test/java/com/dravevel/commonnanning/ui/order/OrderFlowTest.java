/*
 * Drives the order screens end to end against the shared stub server. The first test lists a
 * freshly bought unpaid order, marks it paid on the server, applies for a refund at a raised
 * quantity, and then checks the completion screen and the server's stored refund. The second test
 * shows that an unpaid order hides the refund entry but can be cancelled. Each test calls login()
 * first, which resets the server data, and then adds an address and buys through the API before
 * any screen starts, so every screen reads data that already exists.
 */
package com.dravevel.commonnanning.ui.order;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static com.dravevel.commonnanning.ui.order.ShopTestSupport.addAddress;
import static com.dravevel.commonnanning.ui.order.ShopTestSupport.buy;
import static com.dravevel.commonnanning.ui.order.ShopTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.ShopHandlers;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.http.ApiService;
import com.dravevel.commonnanning.http.RetrofitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** 我的订单: 待付款里看到订单, 付款后申请退款, 完成页拿到该订单; 未付款不能退款但可取消 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    /** 登录(启动服务端)之后再取, 接口地址在第一次取时定下 */
    private static ApiService api() {
        return RetrofitHelper.getApiService();
    }

    @Test
    public void unpaidOrderListedThenRefundedAfterPayment() {
        StubServer server = login();
        addAddress();
        String id = buy(2);
        // Type 1 is the list the new unpaid order appears under. The cancel test reads the same
        // list number through the API to confirm it empties.
        OrderActivity list = start(OrderActivity.class, new Intent().putExtra("type", 1));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Rows bind only after the list request answers, so the test polls for up to 10 seconds
        // instead of reading position 0 at once.
        Loopers.idleMainUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 10_000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_order_item_status)).getText().toString());
        row.performClick();
        // The row click only records a start-for-result, so the test takes that intent and starts
        // the detail screen itself.
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Integer.parseInt(id), open.intent.getIntExtra("orderId", 0));

        // The order is marked paid before the detail screen starts, so its first load already
        // shows the paid status and the refund entry becomes reachable.
        ShopHandlers.markPaid(server, id);
        OrderDetailActivity detail = start(OrderDetailActivity.class, open.intent);
        Loopers.idleMainUntil(() -> text(detail, R.id.tv_order_status).equals("待使用"), 10_000);
        click(detail.findViewById(R.id.item_route_order_back));
        OrderBackActivity refund = start(OrderBackActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        // Amount and order number can arrive at different times, so the test waits for both to be
        // non-empty before reading either.
        Loopers.idleMainUntil(() -> !text(refund, R.id.tv_refund_money).isEmpty() && !text(refund, R.id.tv_order_number2).isEmpty(), 10_000);
        // The refund starts at one unit, 29.9, even though two were bought. One tap on plus gives
        // 2 × 29.9 = 59.8.
        assertEquals("29.9", text(refund, R.id.tv_refund_money));
        click(refund.findViewById(R.id.iv_order_num_plus));
        assertEquals("59.8", text(refund, R.id.tv_refund_money));
        click(refund.findViewById(R.id.tv_commit));
        Loopers.idleMainUntil(refund::isFinishing, 10_000);

        // Submitting finishes the refund screen and launches the completion screen, which carries
        // the same order id.
        Intent complete = next();
        assertEquals(OrderBackCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(Integer.parseInt(id), complete.getIntExtra("orderId", 0));
        assertEquals(2, shadowOf(refund).getResultCode());
        assertEquals("申请退款", text(start(OrderBackCompleteActivity.class, complete), R.id.head_view_title));
        // The server stores the refund with two decimals, 59.80, while the screen showed 59.8.
        assertEquals("59.80", api().getOrderDetail(id).blockingFirst().getData().getRefundAmount());
        // Because login() reset the server, this order is the only entry in list 4 after the
        // refund.
        assertEquals(1, api().orderList(4, 1, 10).blockingFirst().getDatas().size());
    }

    @Test
    public void unpaidOrderCannotBeRefundedButCanBeCancelled() {
        login();
        addAddress();
        String id = buy(1);

        // The detail screen is opened directly with the int order id, without going through the
        // list.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", Integer.parseInt(id)));
        Loopers.idleMainUntil(() -> text(detail, R.id.tv_order_status).equals("待付款"), 10_000);
        // Status is still unpaid, so the refund entry stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.item_route_order_back).getVisibility());
        click(detail.findViewById(R.id.item_cancel_order));
        Loopers.idleMainUntil(() -> text(detail, R.id.tv_order_status).equals("已取消"), 10_000);
        // After cancelling, the unpaid list is empty, since the reset left this as the only order.
        assertEquals(0, api().orderList(1, 1, 10).blockingFirst().getDatas().size());
    }
}
