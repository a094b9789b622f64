/*
 * Checks the saved login token with the server and opens shop pages that carry the user's stored
 * credentials. Both helpers read their values from SPUtils.
 */
package com.dravevel.commonnanning.http;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.commonnanning.base.BaseWebActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 公共请求: 登录校验, 带用户凭证打开商城页面
 */
public class CommonRequest {

    public interface OnStateCallBack {
        /**
         * @param state 0 已登录, 其他为未登录或校验失败
         */
        void result(int state);
    }

    /**
     * 向服务器校验本地保存的 token, 没有 token 时直接回调未登录(2)
     */
    public static void checkedToken(final OnStateCallBack callBack) {
        // When no token is stored, the callback gets 2 at once, on the calling thread, and no
        // request is sent.
        if (SPUtils.getInstance().getString("token").isEmpty()) {
            callBack.result(2);
            return;
        }
        // The check runs on an IO thread and reports on the main thread. It passes the server's
        // code when a response arrives, or -1 on any error.
        RetrofitHelper.getApiService().checkToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> callBack.result(response.getCode()), throwable -> callBack.result(-1));
    }

    /**
     * 商城页面: 地址后拼上用户的 ucToken、ucId, 在网页页面打开
     */
    public static void goToShoppingHtml(Activity activity, String url, String title) {
        SPUtils sp = SPUtils.getInstance();
        // The url must already end in ? or &, because the parameters are appended with no
        // separator.
        String html = url + "token=" + sp.getString("ucToken") + "&unid=" + sp.getString("ucId") + "&linkFrom=app";
        Intent intent = new Intent(activity, BaseWebActivity.class);
        intent.putExtra("HTMLURL", html);
        intent.putExtra("HTMLTITLE", title);
        activity.startActivity(intent);
    }
}
