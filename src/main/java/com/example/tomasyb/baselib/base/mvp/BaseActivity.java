/*
 * MVP variant of the base Activity: it sets the layout, binds views, asks the subclass for its
 * presenter before initView, and unbinds on destroy.
 */
package com.example.tomasyb.baselib.base.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Activity基类: 设置布局, 绑定控件, 创建Presenter, 然后调用initView
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        // The returned presenter is not kept here; subclasses hold their own reference. It has
        // been created by the time initView runs.
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract IBasePresenter initPresenter();

    public abstract void initView();

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
