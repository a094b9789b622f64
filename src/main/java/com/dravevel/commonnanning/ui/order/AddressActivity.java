/*
 * Lists the user's saved delivery addresses and lets them pick, add or edit one. initData fetches
 * the whole list, replaces receivers in place and switches the ViewAnimator between list and empty
 * state. Tapping a row calls choose, which saves that address as the default and finishes with
 * result code 11. The edit button and the bottom "add" text both open AddAddressActivity with
 * request code 10. Only a result code of 10 coming back triggers a reload.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ReceiverBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: 点选一个设为默认并以 resultCode 11 返回, 新增和编辑进 AddAddressActivity
 */
public class AddressActivity extends BaseActivity {

    /**
     * Shared by the adapter and the click handler, which indexes it by adapter position. It must
     * stay in the same order as the rows on screen.
     */
    private final List<ReceiverBean> receivers = new ArrayList<>();
    private BaseQuickAdapter<ReceiverBean, BaseViewHolder> adapter;
    private ViewAnimator vaList;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.headView)).setTitle("收货地址");
        vaList = findViewById(R.id.va_list);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh reuses initData, which refetches the full list because this screen has
        // no paging.
        swipeRefresh.setOnRefreshListener(this::initData);
        TextView tvAdd = findViewById(R.id.tv_list_bottom);
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setText("新增收货地址");
        // The isAdd flag marks the add case. The edit case below sends the address fields instead.
        tvAdd.setOnClickListener(v -> startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("isAdd", true), 10));
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ReceiverBean, BaseViewHolder>(R.layout.item_address, receivers) {
            @Override
            protected void convert(BaseViewHolder helper, ReceiverBean item) {
                helper.setText(R.id.tv_address_name, item.getConsignee() + "   " + item.getPhone());
                helper.setText(R.id.tv_address_detail, item.getAreaName() + item.getAddress());
                // The default tag is shown only for the receiver flagged as default. Its
                // visibility is set on every bind, because recycled rows would otherwise keep a
                // previous row's state.
                helper.getView(R.id.tv_address_default).setVisibility(item.isDefault() ? View.VISIBLE : View.GONE);
                // Registers both the whole row and the edit button as child click targets. The
                // listener below tells them apart by view id.
                helper.addOnClickListener(R.id.ll_address_item).addOnClickListener(R.id.tv_address_edit);
            }
        };
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ReceiverBean receiver = receivers.get(position);
            // The edit button prefills AddAddressActivity with every field of this receiver,
            // converting the id and areaId to strings. Any other registered child, meaning the row
            // itself, selects the address instead.
            if (view.getId() == R.id.tv_address_edit) {
                startActivityForResult(new Intent(this, AddAddressActivity.class)
                        .putExtra("PersonId", String.valueOf(receiver.getId()))
                        .putExtra("AddressName", receiver.getConsignee())
                        .putExtra("AddressPhone", receiver.getPhone())
                        .putExtra("address", receiver.getAddress())
                        .putExtra("areaId", String.valueOf(receiver.getAreaId()))
                        .putExtra("areaName", receiver.getAreaName())
                        .putExtra("isDefault", receiver.isDefault()), 10);
            } else {
                choose(receiver);
            }
        });
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().receiverList(), new DefaultObserver<ReceiverBean>() {
            @Override
            public void onSuccess(BaseResponse<ReceiverBean> response) {
                // The refresh spinner is cleared here in onSuccess.
                swipeRefresh.setRefreshing(false);
                // Clear then addAll keeps the same list instance that the adapter holds, so the
                // whole list is replaced in place.
                receivers.clear();
                receivers.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
                // Child 1 of va_list is shown when no address came back; otherwise child 0, the
                // list, is shown.
                vaList.setDisplayedChild(receivers.isEmpty() ? 1 : 0);
            }
        });
    }

    /**
     * 选中的地址设为默认, 下单页重新读取默认地址
     */
    private void choose(ReceiverBean receiver) {
        // Resends the receiver's current id, address, area, phone and consignee unchanged, with
        // the default flag set to true. Only the default flag differs from what was loaded.
        ExtendsKt.execute(RetrofitHelper.getApiService().editReceiver(String.valueOf(receiver.getId()), true, receiver.getAddress(),
                String.valueOf(receiver.getAreaId()), receiver.getPhone(), receiver.getConsignee()), new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Result code 11 is set only after the server accepts the change. If the request
                // fails, the page stays open and no result is set.
                setResult(11);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to the result code, not the request code. Any return other than 10, including a
        // cancelled edit, leaves the list as it is.
        if (resultCode == 10) {
            initData();
        }
    }
}
