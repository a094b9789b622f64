/*
 * Observer base for requests that return a BaseResponse. A response with code 0 goes to onSuccess.
 * Any other code goes to onError(response) and then to onFail with the server message. A stream
 * error goes to onFail with a fixed network message. onFail shows a short toast, and subclasses
 * override it or onError(response) to change that.
 */
package com.example.tomasyb.baselib.base.net.common;

import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果的统一处理: code 为 0 时交给 onSuccess, 否则 onError(response), 网络异常时 onFail
 */
public abstract class DefaultObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == 0) {
            onSuccess(response);
        } else {
            onError(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail("网络异常，请稍后再试");
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseResponse<T> response);

    protected void onError(BaseResponse<T> response) {
        onFail(response.getMessage());
    }

    public void onFail(String message) {
        // A null or empty message shows nothing.
        if (message != null && !message.isEmpty()) {
            ToastUtils.showShort(message);
        }
    }
}
