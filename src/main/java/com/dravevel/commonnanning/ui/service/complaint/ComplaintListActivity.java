/*
 * Shows the complaint list in one of two modes chosen by the type extra: type 1 asks for the
 * user's own complaints, and any other value asks for the public list. getData loads pages of ten
 * and is called by load-more, pull-to-refresh and onResume. Refresh and onResume reset the page to
 * 1 first. Because onResume runs on first show and on every return, a complaint submitted from the
 * form screen shows up when the user comes back. onClick routes the three header actions to the
 * description, query and submission screens.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 投诉建议: type 1 为我的投诉 (需登录), 否则为公开的投诉; 每次回到本页从第一页重新加载
 */
@Route(path = "/service/complaintListActivity")
public class ComplaintListActivity extends BaseActivity {
    HeadView headView;
    RecyclerView recyclerView;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ImageView ivComplaintDescription;
    ImageView ivComplaintInquire;
    Button btnComplaint;
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter wraps this same list, so getData changes it and then notifies the adapter.
     */
    private final ArrayList<ComplaintBean> data = new ArrayList<>();
    private final ComplaintAdapter adapter = new ComplaintAdapter(data);
    private int page = 1;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, so the screen falls back to the public list.
        type = getIntent().getIntExtra("type", 0);
        headView.setTitle(type == 1 ? "我的投诉" : "投诉建议");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            getData();
        });
    }

    /**
     * The first fetch comes from onResume instead.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    private void getData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().getComplaintList(page, 10, type), new DefaultObserver<ComplaintBean>() {
            @Override
            public void onSuccess(BaseResponse<ComplaintBean> response) {
                // pageDeal receives the current page before this response's items are appended.
                Utils.pageDeal(page, data, response, adapter, null);
                data.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
                // The empty panel follows the list after every success, including a refreshed page
                // 1 that returns nothing.
                llNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                // The refresh spinner is stopped on both success and failure, so a failed pull
                // does not leave it spinning.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                refreshLayout.finishRefresh();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_complaint_description:
                startActivity(new Intent(this, ComplaintDescriptActivity.class));
                break;
            case R.id.iv_complaint_inquire:
                startActivity(new Intent(this, OnlineComplaintActivity.class));
                break;
            case R.id.btn_complaint:
                startActivity(new Intent(this, OnlinecomplaintContentActivity.class));
                break;
        }
    }
}
