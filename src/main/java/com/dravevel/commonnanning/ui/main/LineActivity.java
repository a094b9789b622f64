/*
 * Shows a paged list of travel guides that grows as the user scrolls and restarts from the first
 * page on pull-to-refresh. Both paths only change page and then call getList, so they share one
 * response handler. That handler passes the page number, the list, the response, the adapter and
 * the ViewAnimator to Utils.pageDeal, then appends the new items and refreshes the adapter.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.TravelGuideBean;
import com.dravevel.commonnanning.ui.scenic.TravelGuideAdapter;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 游记攻略列表
 */
public class LineActivity extends BaseActivity {

    RecyclerView mRv;
    SmartRefreshLayout mSmatRefresh;
    ViewAnimator mVa;
    HeadView mHead;

    private final ArrayList<TravelGuideBean> data = new ArrayList<>();
    private TravelGuideAdapter adapter;
    /**
     * Page requested by the next getList call, starting at 1. Load-more increments it and refresh
     * resets it to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_guide;
    }

    @Override
    public void initView() {
        mHead.setTitle("游记攻略");
        adapter = new TravelGuideAdapter(this, R.layout.item_travel_new, data);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getList();
        }, mRv);
        mRv.setAdapter(adapter);
        mSmatRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList();
            mSmatRefresh.finishRefresh(500);
        });
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        // Sends the current page value together with a fixed size argument of 10, so every call
        // asks for the same page size.
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().travelStrategyList(page, 10), new DefaultObserver<TravelGuideBean>() {
            @Override
            public void onSuccess(BaseResponse<TravelGuideBean> response) {
                Utils.pageDeal(page, data, response, adapter, mVa);
                data.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
