/*
 * Lets the user pick a payment method for an existing order and then hands payment to the payment
 * SDK. initData loads the order, shows its amount and number, and adds one radio button per
 * payment plugin the server returns. pay maps the checked button back to its plugin, asks the
 * server for a payment serial through payOrder, and passes that serial and the plugin id to
 * PayTask. Whatever the SDK reports, the user is sent to OrderResultActivity.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.Order2PayBean;
import com.dravevel.commonnanning.ui.entity.SnBean;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.pay.sdk.PayTask;

import java.util.List;

/**
 * 选择支付方式: 方式由服务端的 paymentPlugins 给出, 支付交给支付 SDK, 之后到支付结果页
 */
public class PayStyleActivity extends BaseActivity {

    private String orderId;
    /**
     * Null until the order loads. Button ids are indexes into this list.
     */
    private List<Order2PayBean.PaymentPlugin> plugins;
    private RadioGroup rgPayStyle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_style;
    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.headView)).setTitle("选择支付方式");
        // Every caller passes the order id as a string under "mOrder".
        orderId = getIntent().getStringExtra("mOrder");
        rgPayStyle = findViewById(R.id.rg_pay_style);
        findViewById(R.id.tv_pay_style_pay).setOnClickListener(v -> pay());
    }

    @Override
    public void initData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().order2Pay(orderId), new DefaultObserver<Order2PayBean>() {
            @Override
            public void onSuccess(BaseResponse<Order2PayBean> response) {
                Order2PayBean order = response.getData();
                ((TextView) findViewById(R.id.tv_pay_style_money)).setText("￥" + order.getAmount());
                ((TextView) findViewById(R.id.tv_pay_style_order)).setText("订单编号：" + order.getSn());
                plugins = order.getPaymentPlugins();
                for (int i = 0; i < plugins.size(); i++) {
                    RadioButton button = new RadioButton(PayStyleActivity.this);
                    // Uses the plugin's index as the view id, so the checked id can index plugins
                    // directly. With three plugins, the buttons get ids 0, 1 and 2.
                    button.setId(i);
                    button.setText(plugins.get(i).getPaymentName());
                    rgPayStyle.addView(button);
                }
            }
        });
    }

    private void pay() {
        int checked = rgPayStyle.getCheckedRadioButtonId();
        // Also covers a tap before the plugins load: no button exists yet, so the id is -1 and
        // plugins is never read while still null.
        if (checked < 0) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        String pluginId = plugins.get(checked).getPaymentPluginId();
        ExtendsKt.execute(RetrofitHelper.getApiService().payOrder(orderId, pluginId), new DefaultObserver<SnBean>() {
            @Override
            public void onSuccess(BaseResponse<SnBean> response) {
                // Pays with the serial returned by payOrder and the same plugin id, not the order
                // id.
                new PayTask(PayStyleActivity.this).pay(response.getData().getSn(), pluginId, (paid, message) -> {
                    ToastUtils.showShort(message);
                    // 支付状态以服务端为准, 结果页重新查询
                    startActivity(new Intent(PayStyleActivity.this, OrderResultActivity.class).putExtra("orderId", orderId));
                    finish();
                });
            }
        });
    }
}
