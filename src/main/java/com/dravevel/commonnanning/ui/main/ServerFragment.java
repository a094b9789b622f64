/*
 * Fragment for the service page: it supplies its layout, titles the header, and routes each of
 * seven entry views to an ARouter path. Clicks reach onViewClicked through the listeners installed
 * by ServerFragment_ViewBinding, which is created with the fragment's root view. Only the
 * itinerary entry checks login state, by reading the stored token.
 */
package com.dravevel.commonnanning.ui.main;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

public class ServerFragment extends BaseFragment {
    @BindView(R.id.service_title)
    HeadView serviceTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.fg_server;
    }

    @Override
    public IBasePresenter initPresenter() {
        // Returns no presenter, so this fragment has no presenter-side work.
        return null;
    }

    /**
     * The loading-dialog callbacks are left as no-ops because this page starts no requests of its
     * own.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        serviceTitle.setTitle("服务");
        serviceTitle.setBackHidden(false);
    }

    /**
     * 服务入口点击跳转
     * @param view 被点击的入口
     */
    @OnClick({R.id.service_complaint,R.id.service_journey
        ,R.id.service_robot
        ,R.id.service_news
        ,R.id.service_traffic
        ,R.id.service_travel_agency
        ,R.id.service_toilet
    })
    public void onViewClicked(View view) {
        // There is a case for every id listed in @OnClick, and ids outside that list never reach
        // this method.
        switch (view.getId()) {
            case R.id.service_robot://机器人
                ARouter.getInstance().build("/robot/Activity").navigation();
                break;
            case R.id.service_journey://行程单
                // The itinerary needs a session: a non-empty stored "token" opens the route page,
                // while a missing or empty one sends the user to login instead.
                String token = SPUtils.getInstance().getString("token");
                if (ObjectUtils.isNotEmpty(token)) {
                    ARouter.getInstance().build("/route/RouteWebActivity").navigation();
                } else {
                    ARouter.getInstance().build("/mine/loginActivity").navigation();
                }
                break;
            case R.id.service_complaint://投诉建议
                // The int extras ('type' 0 here, 'pageType' 2 for traffic below) travel with the
                // ARouter navigation for the target page to read.
                ARouter.getInstance().build("/service/complaintListActivity").withInt("type",0).navigation();
                break;
            case R.id.service_news://新闻列表
                ARouter.getInstance().build("/service/newsListActivity").navigation();
                break;
            case R.id.service_traffic://交通路线
                ARouter.getInstance().build("/service/contentWebActivity").withInt("pageType",2).navigation();
                break;
            case R.id.service_travel_agency://旅行社
                ARouter.getInstance().build("/service/TravelAgencyActivity").navigation();
                break;
            case R.id.service_toilet://厕所
                ARouter.getInstance().build("/service/toiletListActivity").navigation();
                break;
        }
    }
}
