/*
 * Shows the outcome of a payment by querying the order's payment state from the server instead of
 * trusting the payment SDK. initData fetches the order by the orderId extra, stores whether it is
 * paid and fills the views. The paid flag then decides which order tab the list button opens.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.Order2PayBean;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.widget.HeadView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付结果: 按服务端的支付状态显示
 */
public class OrderResultActivity extends BaseActivity {

    HeadView headView;
    ImageView ivStatus;
    TextView tvStatus;
    TextView tvMoney;
    TextView tvName;
    TextView tvWay;
    TextView tvSn;
    TextView tvTime;

    /**
     * Stays false until the query succeeds, so a click before then opens the unpaid tab.
     */
    private boolean paid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_result;
    }

    @Override
    public void initView() {
        headView.setTitle("支付结果");
    }

    @Override
    public void initData() {
        // The orderId extra is read as a string, matching how PayStyleActivity passes it.
        ExtendsKt.execute(RetrofitHelper.getApiService().order2Pay(getIntent().getStringExtra("orderId")), new DefaultObserver<Order2PayBean>() {
            @Override
            public void onSuccess(BaseResponse<Order2PayBean> response) {
                Order2PayBean order = response.getData();
                paid = "paid".equals(order.getPaymentStatus());
                // The selected state of the icon switches it between its success and unpaid looks.
                ivStatus.setSelected(paid);
                tvStatus.setText(paid ? "支付成功" : "未支付");
                tvMoney.setText("￥" + order.getAmount());
                // The name and the creation time both come from the first order in getOrders().
                tvName.setText(order.getOrders().get(0).getName());
                tvWay.setText(order.getMethod());
                tvSn.setText(order.getSn());
                // The creation time is treated as epoch milliseconds and formatted as
                // year-month-day hour:minute.
                tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(order.getOrders().get(0).getCreateDate())));
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_order_result_order_list) {
            // A paid order goes to tab 2 (待使用), an unpaid one to tab 1 (待付款), the type values
            // OrderActivity understands.
            startActivity(new Intent(this, OrderActivity.class).putExtra("type", paid ? 2 : 1));
        }
        // Runs for every click, so any other button simply closes the page.
        finish();
    }
}
