/*
 * Sends like, unlike, favorite and unfavorite requests through the Retrofit API service, and opens
 * the comment editor. The four network methods share one pipeline. Each request runs on the IO
 * scheduler, and its disposable is registered with NetWorkUtils. The result is delivered on the
 * main thread. Code 0 flips the passed view's selected state, code 2 opens LoginActivity, and any
 * other code shows the server message. The class holds no state, so calls are independent.
 */
package com.dravevel.commonnanning.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.mine.LoginActivity
import com.dravevel.utils.Utils
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 点赞、收藏、评论的统一收口
 */
class InteractUtils {
    //点赞
    @SuppressLint("NewApi", "CheckResult")
    fun saveThumb(
        content: String, id: String, title: String, view: View,
        context: Context, type: String
    ) {
        // The parameter is shadowed by a local var so it can be reassigned when truncating.
        // Truncation applies only when Utils.isnotNull passes. For example, 60 characters become
        // the first 50 plus "...", giving 53 characters.
        var content = content
        // 内容超过50个字符时截断
        if (Utils.isnotNull(content)) {
            if (content.length > 50) {
                content = "${content.substring(0, 50)}..."
            }
        }

        // observeOn(mainThread) is required because the success and error lambdas touch the view
        // and show toasts. The returned Disposable is ignored, which is why CheckResult is
        // suppressed. Tracking happens through NetWorkUtils.addDisposable instead.
        RetrofitHelper.getApiService().saveThumb(id, content, title, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { d: Disposable -> NetWorkUtils.addDisposable(d) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only code 0 changes view.isSelected, so the view's selected state mirrors what
                // the server accepted.
                if (it.code == 0) {
                    view.isSelected = true
                    ToastUtils.showShort("点赞成功")
                } else if (it.code == 2) {
                    ToastUtils.showShort(it.message)
                    context.startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    ToastUtils.showShort(it.message)
                }

            }, {
                // Transport or parsing errors leave the view's selected state untouched.
                ToastUtils.showShort("请求错误，请稍后重试!")
            })
    }

    //取消点赞
    @SuppressLint("NewApi", "CheckResult")
    fun delThumb(id: String, view: View, context: Context) {
        RetrofitHelper.getApiService().deleteThumb(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { d: Disposable -> NetWorkUtils.addDisposable(d) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    // Clearing the selection here is the counterpart of saveThumb's success
                    // branch.
                    view.isSelected = false
                    ToastUtils.showShort("取消点赞成功")
                } else if (it.code == 2) {
                    ToastUtils.showShort(it.message)
                    context.startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    ToastUtils.showShort(it.message)
                }

            }, {
                ToastUtils.showShort("请求错误，请稍后重试!")
            })
    }

    //收藏
    @SuppressLint("NewApi", "CheckResult")
    fun saveCollection(
        id: String, title: String, content: String,
        view: View, context: Context, type: String
    ) {
        // Arguments are passed in the order id, type, content, title, which differs from this
        // method's parameter order. Unlike saveThumb, content is sent without truncation.
        RetrofitHelper.getApiService().saveCollection(id, type, content, title)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { d: Disposable -> NetWorkUtils.addDisposable(d) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    ToastUtils.showShort("收藏成功")
                    view.isSelected = true
                } else if (it.code == 2) {
                    // This branch shows a fixed toast rather than the server message before
                    // opening the login screen.
                    ToastUtils.showShort("请先登录")
                    context.startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    ToastUtils.showShort(it.message)
                }

            }, {
                ToastUtils.showShort("操作失败，请稍后重试")

            })
    }

    //取消收藏
    @SuppressLint("NewApi", "CheckResult")
    fun delCollection(id: String, type: String, view: View, context: Context) {
        // The call uses the same scheduling and disposable tracking as the other requests.
        RetrofitHelper.getApiService().delCollection(id, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { d: Disposable -> NetWorkUtils.addDisposable(d) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    view.isSelected = false
                    ToastUtils.showShort("取消收藏成功")

                } else if (it.code == 2) {
                    ToastUtils.showShort(it.message)
                    context.startActivity(Intent(context, LoginActivity::class.java))
                } else {
                    ToastUtils.showShort(it.message)
                }

            }, {
                ToastUtils.showShort("操作失败，请稍后重试")

            })
    }

    //写评论
    fun comment(id: String, name: String,type:String, context: Activity) {

        // Only an exactly empty stored token routes to login. Any other value is treated as signed
        // in, without contacting the server.
        if (SPUtils.getInstance().getString("token") == "") {
            context.startActivity(Intent(context, LoginActivity::class.java))
        } else {
            // The route receives name, id and type, plus a fixed "TYPE" extra of "0" alongside the
            // lowercase "type".
            ARouter.getInstance()
                .build("/main/WriteCommentActivity")
                .withString("name",name)
                .withString("id", id)
                .withString("type", type)
                .withString("TYPE","0")

                .navigation(context, 100)
        }
    }
}
