/*
 * Base Fragment for MVP screens. onCreateView inflates the layout, binds views and creates the
 * presenter, then calls initView and initData before returning the view. RxJava subscriptions
 * added through addDisposable live only as long as the view, and onDestroyView disposes them
 * together with unbinding.
 */
package com.example.tomasyb.baselib.base.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tomasyb.baselib.widget.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP Fragment基类: 加载布局, 绑定控件, 创建Presenter, 然后依次调用initView和initData
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initPresenter();
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    public abstract IBasePresenter initPresenter();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * 视图销毁时取消的请求
     */
    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void showLoadingDialog(String msg) {
        LoadingDialog.showDialogForLoading(getActivity(), msg, true);
    }

    public void dismissLoadingDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void onDestroyView() {
        // clear, rather than dispose, keeps the container usable, since a fragment can create a
        // new view after onDestroyView and add subscriptions again.
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
