/*
 * Checks the buy-now and payment screens against the stub server. Checkout refuses to submit until
 * an address exists, then shows the server's freight and total and creates an unpaid order. The
 * quantity picker stays closed while the product request is held back. The payment screen demands
 * a method, and its result screen reports whatever payment status the server holds when it loads.
 * Addresses and orders are created through ShopTestSupport, and login() resets the server data at
 * the start of each test.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.ShopHandlers;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 立即购买: 先要收货地址, 运费和总价由服务端算, 下单后未支付; 支付方式选择, 支付结果以服务端为准 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void checkoutNeedsAnAddressThenOrdersUnpaid() {
        login();
        // Product 201, spec and quantity are passed as string extras; the quantity "2" is used in
        // the price arithmetic below.
        Activity activity = start(PayNowActivity.class, new Intent().putExtra("pid", "201")
                .putExtra("specification", "礼盒装").putExtra("acount", "2").putExtra("img", ""));
        // Delivery text that begins with the express label shows the product request has answered.
        Loopers.idleMainUntil(() -> text(activity, R.id.tv_gostyle).startsWith("快递"), 10_000);
        assertEquals("礼盒装", text(activity, R.id.tv_guige));
        // With no address, submitting shows a toast and creates no order.
        click(activity.findViewById(R.id.tv_delete));
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.ll_goadress));
        Intent address = next();
        assertEquals(AddressActivity.class.getName(), address.getComponent().getClassName());
        // The address is added through the API while the address screen is only recorded. Result
        // code 11 is then fed back as if an address had been picked, which makes checkout reload
        // it.
        addAddress();
        shadowOf(activity).receiveResult(address, 11, null);
        // The displayed total includes freight: goods 2 × 29.9 = 59.80, plus 12.0 freight, gives
        // 71.80.
        Loopers.idleMainUntil(() -> text(activity, R.id.tv_total_price).equals("￥71.80"), 10_000);
        assertEquals("快递   ￥12.0", text(activity, R.id.tv_gostyle));

        click(activity.findViewById(R.id.tv_delete));
        // The order is created asynchronously, so the test waits for the payment screen to be
        // started before taking it with next().
        Loopers.idleMainUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10_000);
        Intent pay = next();
        assertEquals(PayStyleActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen receives the order id as the string extra mOrder, and the test looks
        // the order up on the server with it.
        OrderDetailBean order = RetrofitHelper.getApiService().getOrderDetail(pay.getStringExtra("mOrder")).blockingFirst().getData();
        assertEquals("unpaid", order.getPaymentStatus());
        // The server's total excludes freight: 59.80 + 12.00 equals the 71.80 shown on screen.
        assertEquals("59.80", order.getTotalAmount());
        assertEquals("12.00", order.getDeliverFee());
    }

    /** 商品未载入时数量选择不打开, 载入后可选 */
    @Test
    public void quantityPickerWaitsForTheProduct() {
        login();
        Activity activity;
        // While this block holds the specialtyOrder call, the screen has no product yet. Tapping
        // quantity must therefore not open the picker, so its confirm view does not exist.
        try (StubCall held = StubCall.held("specialtyOrder")) {
            activity = start(PayNowActivity.class, new Intent().putExtra("pid", "201")
                    .putExtra("specification", "礼盒装").putExtra("acount", "2").putExtra("img", ""));
            click(activity.findViewById(R.id.ll_num_seched));
            assertNull(activity.findViewById(io.agora.yview.R.id.choose_date_sure));
        }
        // Closing the hold lets the product response through, and after that the picker opens.
        Loopers.idleMainUntil(() -> text(activity, R.id.tv_gostyle).startsWith("快递"), 10_000);
        click(activity.findViewById(R.id.ll_num_seched));
        assertNotNull(activity.findViewById(io.agora.yview.R.id.choose_date_sure));
    }

    @Test
    public void paymentAnsweredUnpaidUntilServerMarksItPaid() {
        StubServer server = login();
        addAddress();
        String id = buy(2);
        PayStyleActivity activity = start(PayStyleActivity.class, new Intent().putExtra("mOrder", id));
        RadioGroup methods = activity.findViewById(R.id.rg_pay_style);
        // The payment methods come from the server, so the test waits until both radio buttons
        // exist.
        Loopers.idleMainUntil(() -> methods.getChildCount() == 2, 10_000);
        // The payment amount is the freight-inclusive total, 59.80 + 12 = 71.8.
        assertEquals("￥71.8", text(activity, R.id.tv_pay_style_money));
        click(activity.findViewById(R.id.tv_pay_style_pay));
        // Paying with no method checked shows a toast and keeps the screen open.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        methods.check(0);
        click(activity.findViewById(R.id.tv_pay_style_pay));
        Loopers.idleMainUntil(activity::isFinishing, 10_000);
        Intent result = next();
        assertEquals(OrderResultActivity.class.getName(), result.getComponent().getClassName());
        // Nothing has paid the order yet, so the result screen, which reads the server, shows it
        // unpaid.
        OrderResultActivity unpaid = start(OrderResultActivity.class, result);
        Loopers.idleMainUntil(() -> !text(unpaid, R.id.tv_order_result_status).isEmpty(), 10_000);
        assertEquals("未支付", text(unpaid, R.id.tv_order_result_status));
        assertEquals("在线支付", text(unpaid, R.id.tv_order_result_way));

        // The same result intent is started again after the server marks the order paid. The new
        // status proves the screen takes it from the server, not from the intent.
        ShopHandlers.markPaid(server, id);
        OrderResultActivity paid = start(OrderResultActivity.class, result);
        Loopers.idleMainUntil(() -> !text(paid, R.id.tv_order_result_status).isEmpty(), 10_000);
        assertEquals("支付成功", text(paid, R.id.tv_order_result_status));
        click(paid.findViewById(R.id.tv_order_result_order_list));
        // The order-list button opens the orders screen with type 2.
        assertEquals(2, next().getIntExtra("type", 0));
    }
}
