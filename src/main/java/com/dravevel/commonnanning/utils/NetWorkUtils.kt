/*
 * Keeps disposables from utility requests in one process-wide CompositeDisposable, so they can be
 * disposed together.
 */
package com.dravevel.commonnanning.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** 收集工具类发起的请求 */
object NetWorkUtils {
    private val disposables = CompositeDisposable()

    @JvmStatic
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
