/*
 * Runs a complaint query and shows the matches, looked up either by complaint code or by phone
 * number with a verification code, depending on the extras the caller sent. The query screen sends
 * either code alone or phone with authCode, never both, so a non-null code decides the labels.
 * Each query replaces the whole list. Pull-to-refresh runs the same query again, and show updates
 * the count, the empty view and the refresh state after both success and failure.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintBean;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 投诉查询结果: 按 "code" 投诉编号, 或按 "phone" 加 "authCode" 验证码查询; 下拉重新查询
 */
public class ComplaintQueryResultActivity extends BaseActivity {
    HeadView headView;
    TextView txtType;
    TextView txtPhone;
    TextView txtCount;
    RecyclerView recyclerView;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ViewAnimator animator;
    SmartRefreshLayout refreshlayout;

    private final ArrayList<ComplaintBean> data = new ArrayList<>();
    private final ComplaintAdapter adapter = new ComplaintAdapter(data);
    private String code;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_query_result;
    }

    @Override
    public void initView() {
        headView.setTitle("查询结果");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        // When code is present it is shown as the complaint number; otherwise the phone number is
        // shown.
        txtType.setText(code != null ? "投诉编号：" : "手机号码：");
        txtPhone.setText(code != null ? code : phone);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshlayout.setOnRefreshListener(refresh -> query());
    }

    @Override
    public void initData() {
        query();
    }

    private void query() {
        // Both code and phone are sent as given, so the one the caller did not supply stays null.
        ExtendsKt.execute(RetrofitHelper.getApiService().queryComplaint(code, phone, getIntent().getStringExtra("authCode")),
                new DefaultObserver<ComplaintBean>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintBean> response) {
                        // Cleared first because each query returns the full result, not a page.
                        data.clear();
                        data.addAll(response.getDatas());
                        adapter.notifyDataSetChanged();
                        show();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        show();
                    }
                });
    }

    /**
     * Three results give the text 共3条 and child 0, the list. No results give child 1.
     */
    private void show() {
        txtCount.setText("共" + data.size() + "条");
        animator.setDisplayedChild(data.isEmpty() ? 1 : 0);
        refreshlayout.finishRefresh();
    }
}
