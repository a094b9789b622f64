/*
 * Shows the screen after a refund request: initView sets the header title and reads the int extra
 * "orderId", and tapping tv_back finishes the activity.
 */
package com.dravevel.commonnanning.ui.order;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * <pre>
 *     desc   :退款成功
 * </pre>
 */
public class OrderBackCompleteActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;

    @BindView(R.id.tv_back)
    TextView tvBack;

    private int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_back_complete;
    }


    @Override
    public void initView() {
        headView.setTitle("申请退款");
        // If the activity was started without extras, getExtras returns null; the resulting
        // exception is caught and printed, and orderId stays at 0.
        try {
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }
}
