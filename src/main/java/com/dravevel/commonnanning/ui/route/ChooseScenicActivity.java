/*
 * Screen for choosing a scenic area: it gives BaseActivity the activity_choose_scenic layout, uses
 * no presenter and sets up no views.
 */
package com.dravevel.commonnanning.ui.route;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;

/**
 * 创建选择景区页面
 */
public class ChooseScenicActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_scenic;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }
}
