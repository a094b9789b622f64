/*
 * Trip-planning tip screen, registered with ARouter under the path MineRouteActivity navigates to;
 * its choose button starts ChooseScenicActivity with an explicit intent.
 */
package com.dravevel.commonnanning.ui.route;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;

/**
 * 行程规划提示页面
 */
@Route(path = "/route/routeHelpActivity")
public class RouteHelpActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_route_help;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used.
        return null;
    }

    @Override
    public void initView() {
        // Throws NullPointerException if the layout has no route_help_choose view.
        findViewById(R.id.route_help_choose).setOnClickListener(v -> startActivity(new Intent(this, ChooseScenicActivity.class)));
    }
}
