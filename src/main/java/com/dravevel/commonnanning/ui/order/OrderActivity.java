/*
 * Shows the user's orders for one status tab and opens an order's detail from a row. The type
 * extra picks both the title from TITLES and the filter sent to orderList. initData resets page to
 * 1, load-more increments page before calling getData, and every response goes through
 * Utils.pageDeal before its rows are appended. The static statusText is also used by
 * OrderDetailActivity, so both screens show the same label for the same status fields.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderListBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 我的订单: type 1 待付款, 2 待使用, 3 待评价, 4 退款
 */
public class OrderActivity extends BaseActivity {

    /**
     * Indexed by type. Index 0, the default when no extra is given, is the all-orders title.
     */
    private static final String[] TITLES = {"我的订单", "待付款", "待使用", "待评价", "退款/售后"};

    /**
     * Sent as-is to orderList and used to index TITLES, so it must be between 0 and 4.
     */
    private int type;
    private int page = 1;
    private final ArrayList<OrderListBean> orders = new ArrayList<>();
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> adapter;
    private ViewAnimator vaList;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * 订单状态文字, 列表和详情共用
     */
    static String statusText(String paymentStatus, String orderStatus, String refundStatus) {
        // A refund status takes precedence over every other status. Any value other than "none",
        // including null, gives "退款中", even for a paid or completed order.
        if (!"none".equals(refundStatus)) return "退款中";
        if ("cancelled".equals(orderStatus)) return "已取消";
        // Checked after cancelled, so an unpaid order that was cancelled reads "已取消", not "待付款".
        if ("unpaid".equals(paymentStatus)) return "待付款";
        // Every remaining case that is not completed, such as a paid order awaiting use, falls
        // back to "待使用".
        return "completed".equals(orderStatus) ? "已完成" : "待使用";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the caller passes no type.
        type = getIntent().getIntExtra("type", 0);
        ((HeadView) findViewById(R.id.headView)).setTitle(TITLES[type]);
        vaList = findViewById(R.id.va_list);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this::initData);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order, orders) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean item) {
                helper.setText(R.id.tv_order_item_sn, "订单编号：" + item.getSn())
                        .setText(R.id.tv_order_item_status, statusText(item.getPaymentStatus(), item.getOrderStatus(), item.getRefundStatus()))
                        .setText(R.id.tv_order_item_name, item.getFullName())
                        .setText(R.id.tv_order_item_count, "×" + item.getQuantity())
                        .setText(R.id.tv_order_item_amount, "￥" + item.getAmount());
                // Opens the detail with request code 1. The result handler below reloads on any
                // return.
                helper.itemView.setOnClickListener(v -> startActivityForResult(
                        new Intent(OrderActivity.this, OrderDetailActivity.class).putExtra("orderId", item.getId()), 1));
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            // page is incremented before the request is sent, so getData reads the new value.
            page++;
            getData();
        }, rvList);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Restarting at page 1 is shared by the first load, pull-to-refresh and the return from
        // the detail screen.
        page = 1;
        getData();
    }

    private void getData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().orderList(type, page, 10), new DefaultObserver<OrderListBean>() {
            @Override
            public void onSuccess(BaseResponse<OrderListBean> response) {
                swipeRefresh.setRefreshing(false);
                // Receives the page number that this request was made with, since page is not
                // changed again until the next load.
                Utils.pageDeal(page, orders, response, adapter, vaList);
                orders.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情里付款、取消或退款后状态已变, 重新加载
        initData();
    }
}
