/*
 * Subscribes a BaseResponse observable on the IO scheduler and delivers the results to a
 * DefaultObserver on the Android main thread. The @JvmName wrappers expose the same two forms to
 * Java as executeRequest.
 */
package com.example.tomasyb.baselib.extends_

import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<BaseResponse<T>>.execute(defaultObserver: DefaultObserver<T>) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (defaultObserver )
}

fun <T> Observable<BaseResponse<T>>.execute(method: () -> Unit, defaultObserver: DefaultObserver<T>) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                method()
            }
            .subscribe (defaultObserver )
}

@JvmName("executeRequest")
fun <T> execute(observable: Observable<BaseResponse<T>>, defaultObserver: DefaultObserver<T>) {
    observable.execute(defaultObserver)
}

@JvmName("executeRequest")
fun <T> execute(observable: Observable<BaseResponse<T>>, method: () -> Unit, defaultObserver: DefaultObserver<T>) {
    observable.execute(method, defaultObserver)
}
