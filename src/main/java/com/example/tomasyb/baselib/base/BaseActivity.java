/*
 * Base Activity that runs a fixed start-up sequence: layout, ButterKnife binding, initView, then
 * initData. It also ties RxJava subscriptions and the shared loading dialog to the page's
 * lifetime. Subclasses register subscriptions through addDisposable, and onDestroy disposes them
 * all before unbinding views.
 */
package com.example.tomasyb.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.tomasyb.baselib.widget.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity基类: 设置布局, 绑定控件, 然后依次调用initView和initData
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The content must be set before binding, or ButterKnife finds no views.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        // initView runs before initData, so data callbacks can rely on views that are already
        // bound and configured.
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * 页面销毁时取消的请求
     */
    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void showLoadingDialog(String msg) {
        LoadingDialog.showDialogForLoading(this, msg, true);
    }

    public void dismissLoadingDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every added subscription, so no callback reaches the views after they are
        // unbound on the next line.
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
