/*
 * Loads one order by the orderId extra and shows it. The order's status fields decide which action
 * buttons and sections appear. showDetail derives refunding, unpaid, paid and specialty flags from
 * the fetched detail and applies them to the views. Every action reads the cached detail or
 * orderId: cancelling reloads directly, and the refund flow reloads when it returns result code 2.
 * The action methods take no View argument and are not wired up in this class.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 订单详情: 按订单状态显示取消、付款、退款、再次购买
 */
public class OrderDetailActivity extends BaseActivity {

    HeadView headView;
    TextView tvOrderDetailName, tvOrderStatus, itemContactMerchant, itemUrge, itemCancelOrder, itemBuyImmediately, itemRouteOrderBack,
            itemRouteOrderRebuy, itemReviewNow, itemRefundDetail, tvOrderName, tvContactPhone, tvAddress, tvExpressStatus, tvOrderNumber,
            itemTvContactWay, tvConsumptionNumber, tvBuyCount, tvUseStatus, tvValidityPeriod, tvSupplier, itemRouteOrderName, tvPrice,
            itemRouteOrderNum, tvDetail2, tvTotalPrice, tvFreight, tvRealPayment, tvOrderNumber2, tvCopy, tvOrderTime, tvPayWay, tvPayTime,
            tvDeliveryAddress, tvValidityPeriod2, tvContact;
    LinearLayout llOrderAddress, layoutExpressInformation, llBuyCount, llUseStatus, llValidityPeriod, layoutConsumption, ll, llTotalPrice,
            llFreight, llRealPayment, layoutProductInfo, llOrderNumber, llOrderTime, llPayWay, llPayTime, llDeliveryAddress, llValidityPeriod2,
            llContact, layoutOrderInfo, layoutTogether;
    ImageView itemOrderImg;
    RecyclerView rvRefund, rvVisitor, rvTogether;

    /**
     * Comes from the intent as an int. It defaults to 0 when absent, and every request sends it as
     * a string.
     */
    private int orderId;
    /**
     * Null until the first successful load. rebuy and refundDetail read it, so they rely on the
     * detail having loaded.
     */
    private OrderDetailBean detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        headView.setTitle("订单详情");
        orderId = getIntent().getIntExtra("orderId", 0);
    }

    @Override
    public void initData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().getOrderDetail(String.valueOf(orderId)), new DefaultObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(BaseResponse<OrderDetailBean> response) {
                detail = response.getData();
                showDetail();
            }
        });
    }

    private void showDetail() {
        // Any refund status other than "none" counts as refunding. This matches the first rule in
        // OrderActivity.statusText.
        boolean refunding = !"none".equals(detail.getRefundStatus());
        // A cancelled order never counts as unpaid here, so it gets neither the cancel button nor
        // the pay button.
        boolean unpaid = "unpaid".equals(detail.getPaymentStatus()) && !"cancelled".equals(detail.getOrderStatus());
        boolean paid = "paid".equals(detail.getPaymentStatus());
        boolean specialty = "specialty".equals(detail.getCategory());
        tvOrderDetailName.setText(detail.getProductName());
        tvOrderStatus.setText(OrderActivity.statusText(detail.getPaymentStatus(), detail.getOrderStatus(), detail.getRefundStatus()));
        // Cancel and pay appear together, only while the order is unpaid and not cancelled.
        itemCancelOrder.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        itemBuyImmediately.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        // The urge button needs all three conditions: paid, a specialty item and no refund in
        // progress.
        itemUrge.setVisibility(paid && specialty && !refunding ? View.VISIBLE : View.GONE);
        itemRouteOrderBack.setVisibility(paid && !refunding ? View.VISIBLE : View.GONE);
        itemRefundDetail.setVisibility(refunding ? View.VISIBLE : View.GONE);
        // Buy again is shown in every state except unpaid, including cancelled and refunding
        // orders.
        itemRouteOrderRebuy.setVisibility(unpaid ? View.GONE : View.VISIBLE);

        // Specialty orders show the delivery address, and every other category shows the
        // consumption code block instead.
        llOrderAddress.setVisibility(specialty ? View.VISIBLE : View.GONE);
        tvOrderName.setText(detail.getContactName());
        tvContactPhone.setText(detail.getContactMobile());
        tvAddress.setText(detail.getAddress());
        layoutConsumption.setVisibility(specialty ? View.GONE : View.VISIBLE);
        tvConsumptionNumber.setText("消费码：" + detail.getSn());
        tvBuyCount.setText(detail.getQuantity());
        // The "未使用" text is filled only for paid orders; otherwise the field is left empty.
        tvUseStatus.setText(paid ? "未使用" : "");

        tvSupplier.setText(detail.getSupplier());
        GlideUtils.loadImage(this, itemOrderImg, detail.getThumbnail(), com.dravevel.guide.R.mipmap.banner_default);
        itemRouteOrderName.setText(detail.getProductName());
        tvPrice.setText("￥" + detail.getPrice());
        itemRouteOrderNum.setText("×" + detail.getQuantity());
        tvDetail2.setText(detail.getCreateDate());
        tvTotalPrice.setText("￥" + detail.getTotalAmount());
        // The freight row's visibility depends on Utils.isnotNull of the fee, but the text is set
        // either way.
        llFreight.setVisibility(Utils.isnotNull(detail.getDeliverFee()) ? View.VISIBLE : View.GONE);
        tvFreight.setText("￥" + detail.getDeliverFee());
        tvRealPayment.setText("￥" + detail.getPaymentAmount());
        tvOrderNumber2.setText(detail.getSn());
        tvOrderTime.setText(detail.getCreateDate());
        // The payment method and payment time rows are shown only once the order is paid.
        llPayWay.setVisibility(paid ? View.VISIBLE : View.GONE);
        tvPayWay.setText(detail.getMethod());
        llPayTime.setVisibility(paid ? View.VISIBLE : View.GONE);
        tvPayTime.setText(detail.getPaymentDate());
    }

    public void urge() {
        ToastUtils.showShort("已提醒商家尽快发货");
    }

    public void cancelOrder() {
        ExtendsKt.execute(RetrofitHelper.getApiService().cancelOrder(String.valueOf(orderId)), new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtils.showShort("订单已取消");
                // Reloads after cancelling, so the status label and buttons are recalculated from
                // the server's data.
                initData();
            }
        });
    }

    public void buyimmediately() {
        // The order id is sent as a string under "mOrder", the key PayStyleActivity reads.
        startActivity(new Intent(this, PayStyleActivity.class).putExtra("mOrder", String.valueOf(orderId)));
    }

    public void orderBackClicked() {
        // Request code 2 is used here, while the reload in onActivityResult is keyed on result
        // code 2.
        startActivityForResult(new Intent(this, OrderBackActivity.class).putExtra("orderId", orderId), 2);
    }

    /**
     * 特产回到商品页, 线路和订餐回到填写订单
     */
    public void rebuy() {
        if ("specialty".equals(detail.getCategory())) {
            startActivity(new Intent(this, SpecialtyDetaiActivity.class).putExtra("pid", detail.getProductId()));
        } else {
            // For non-specialty orders, the category picks payType: "line" gives 2 and every other
            // category gives 3, matching the two modes of ScenicOrderEditActivity.
            startActivity(new Intent(this, ScenicOrderEditActivity.class).putExtra("id", String.valueOf(detail.getProductId()))
                    .putExtra("payType", "line".equals(detail.getCategory()) ? 2 : 3));
        }
    }

    public void refundDetail() {
        // The status part reuses the label on screen, which statusText sets to "退款中" while
        // refunding. Each section has a prefix, so none is dropped as empty.
        CommonWindow.PayInfoWindow(this, headView, "退款状态：" + tvOrderStatus.getText(),
                "退款金额：￥" + detail.getRefundAmount(), "退款原因：" + detail.getRefundReason());
    }

    public void expressInformation() {
        CommonWindow.PayInfoWindow(this, headView, tvExpressStatus.getText().toString());
    }

    public void copy() {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(tvOrderNumber2.getText().toString());
        ToastUtils.showShort("复制成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the detail unchanged.
        if (resultCode == 2) {
            initData();
        }
    }
}
