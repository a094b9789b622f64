// Stand-in for the payment SDK (the outside cashier an order's payment is handed to): no payment can be made here, so every request answers "not paid".
package com.pay.sdk;

import android.app.Activity;

/**
 * 发起支付: 结果交给 PayCallback, 这里一律回答未支付
 */
public class PayTask {

    public interface PayCallback {
        void onResult(boolean paid, String message);
    }

    public PayTask(Activity activity) {
    }

    public void pay(String paymentSn, String paymentPluginId, PayCallback callback) {
        callback.onResult(false, "支付未完成");
    }
}
