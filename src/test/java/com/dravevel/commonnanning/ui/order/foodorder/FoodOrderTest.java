/*
 * Checks the food-order screens against the stub server after login() resets it. One test fills
 * the order form, which requires a contact, confirms that the server creates an unpaid food order,
 * and then opens a list row's detail. The other test shows that the detail screen's phone and
 * cover actions use only its own loaded package, do nothing while the detail has failed to load,
 * and still render a package without pictures.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import static com.dravevel.common.lqsdjt.testing.Screens.click;
import static com.dravevel.common.lqsdjt.testing.Screens.next;
import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static com.dravevel.commonnanning.ui.order.ShopTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.common.lqsdjt.testing.StubCall;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;
import com.dravevel.commonnanning.ui.order.PayStyleActivity;
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** 在线订餐: 套餐列表, 填写订单(联系人必填)生成未支付订单, 列表行进入详情 */
@RunWith(RobolectricTestRunner.class)
public class FoodOrderTest {

    @Test
    public void foodOrderFormCreatesUnpaidOrder() {
        login();
        FoodOrderListActivity list = start(FoodOrderListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_specialty_list);
        // The food list loads 10 packages into a view that reuses the specialty list id.
        Loopers.idleMainUntil(() -> rows.getAdapter().getItemCount() == 10, 10_000);

        // The form is started directly for package 302 with pay type 3 and a tag list, the extras
        // the screen reads.
        ScenicOrderEditActivity form = start(ScenicOrderEditActivity.class, new Intent().putExtra("id", "302").putExtra("payType", 3)
                .putStringArrayListExtra("tagList", new ArrayList<>(Arrays.asList("免预约", "随时退"))));
        // The price text appears only after the package loads, so it serves as the ready signal.
        Loopers.idleMainUntil(() -> text(form, R.id.tv_scenic_order_pay_money).equals("￥68.0"), 10_000);
        assertEquals("龙泉山土鸡火锅套餐", text(form, R.id.tv_scenic_order_etid_name));
        // Without a contact name, paying shows a toast and creates no order.
        click(form.findViewById(R.id.tv_scenic_order_pay));
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_order_contact_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_order_contact_phone)).setText("13900000000");
        // With name and phone filled in, paying creates the order and finishes the form.
        click(form.findViewById(R.id.tv_scenic_order_pay));
        Loopers.idleMainUntil(form::isFinishing, 10_000);
        Intent pay = next();
        assertEquals(PayStyleActivity.class.getName(), pay.getComponent().getClassName());
        OrderDetailBean order = RetrofitHelper.getApiService().getOrderDetail(pay.getStringExtra("mOrder")).blockingFirst().getData();
        // The server records a food category, total 68.00 matching the shown 68.0, and an unpaid
        // status.
        assertEquals("food", order.getCategory());
        assertEquals("68.00", order.getTotalAmount());
        assertEquals("unpaid", order.getPaymentStatus());

        // The list screen from the start of the test is still alive, and its first row opens
        // package 301.
        Loopers.idleMainUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 10_000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = next();
        assertEquals(FoodOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(301, open.getIntExtra("pid", 0));
    }

    /** 套餐详情: 电话、封面只用本页的套餐; 详情未到时点了无反应; 没有图片的套餐也能显示 */
    @Test
    public void detailActsOnItsOwnProductOnly() {
        login();
        FoodOrderListActivity list = start(FoodOrderListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_specialty_list);
        // The test waits for position 1 so that both rows can be clicked later.
        Loopers.idleMainUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 10_000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        FoodOrderDetailActivity food = start(FoodOrderDetailActivity.class, next());
        Loopers.idleMainUntil(() -> text(food, R.id.tv_food_order_title).equals("丹景台农家双人餐"), 10_000);
        // The cover text reads 1 for this package and 0 for the package without pictures below.
        assertEquals("1", text(food, R.id.tv_food_order_detail_cover));
        click(food.findViewById(R.id.btn_phone));
        // The phone button dials the number belonging to this package.
        assertEquals("tel:028-88881000", next().getDataString());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent second = next();
        // The second package's detail call fails, so this screen never gets its own product.
        try (StubCall down = StubCall.failing("getFoodOrderDetail")) {
            FoodOrderDetailActivity failed = start(FoodOrderDetailActivity.class, second);
            Loopers.idleMainUntil(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000);
            click(failed.findViewById(R.id.btn_phone));
            click(failed.findViewById(R.id.tv_food_order_detail_cover));
            // With no product loaded, neither the phone nor the cover tap starts anything.
            assertNull(next());
        }
        // The same intent started without the failure loads the second package normally.
        FoodOrderDetailActivity plain = start(FoodOrderDetailActivity.class, second);
        Loopers.idleMainUntil(() -> text(plain, R.id.tv_food_order_title).equals("龙泉山土鸡火锅套餐"), 10_000);
        assertEquals("0", text(plain, R.id.tv_food_order_detail_cover));
    }
}
