/*
 * Shows the home page's hot scenic spots as a horizontal list. A ViewAnimator switches to another
 * child when there are none. The list is owned here and filled by initData, which MainFragment
 * also calls directly on pull-to-refresh.
 */
package com.dravevel.commonnanning.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
import com.dravevel.commonnanning.ui.scenic.ScenicRecommendAdapter;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页热门景点
 */
public class MainHotFragment extends BaseFragment {

    RecyclerView mRvScenic;
    ViewAnimator mVa;

    private final List<ScenicChild> data = new ArrayList<>();
    private ScenicRecommendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_hot;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRvScenic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ScenicRecommendAdapter(getActivity(), R.layout.item_recommend_scenic_new, data);
        mRvScenic.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().getScenicChild("1", "6", null), new DefaultObserver<ScenicChild>() {
            @Override
            public void onSuccess(BaseResponse<ScenicChild> response) {
                // Clearing before adding stops a refresh from appending copies of the previous
                // result.
                data.clear();
                data.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
                // Child 1 of the ViewAnimator is shown when nothing came back and child 0
                // otherwise, so a later non-empty refresh switches back.
                mVa.setDisplayedChild(data.isEmpty() ? 1 : 0);
            }
        });
    }
}
