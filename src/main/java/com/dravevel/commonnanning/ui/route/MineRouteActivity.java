/*
 * Trip list screen: it supplies the activity_mine_route layout, and initView sets the header title
 * and the empty-state image and text on view fields that MineRouteActivity_ViewBinding fills from
 * that layout. A click on the create button reaches onViewClicked, which opens the trip-planning
 * help screen through ARouter by path.
 */
package com.dravevel.commonnanning.ui.route;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.R;

/**
 * 我的行程页面
 */
public class MineRouteActivity extends BaseActivity {

    /**
     * Fields are package-private so the binding class in this package can assign them; until it
     * has, initView would throw NullPointerException.
     */
    HeadView mineRouteTitle;
    RecyclerView mineRouteList;
    ImageView noDateImg;
    TextView noDataContent;
    ViewAnimator mineRouteAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mineRouteTitle.setTitle("我的行程");
        noDateImg.setImageResource(R.mipmap.common_image_screen_no_data);
        // The image and its id come from io.agora.yview resources, while the text and layout come
        // from com.dravevel.common.lqsdjt.
        noDataContent.setText(getResources().getString(com.dravevel.common.lqsdjt.R.string.mine_route_no_data_content));
    }

    @Override
    public int getLayoutId() {
        return com.dravevel.common.lqsdjt.R.layout.activity_mine_route;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    public void onViewClicked() {
        // 行程规划跳转
        ARouter.getInstance().build("/route/routeHelpActivity")
                .navigation();
    }
}
