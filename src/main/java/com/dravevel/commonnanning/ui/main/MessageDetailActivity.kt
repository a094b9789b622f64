/*
 * Shows one message. It reads the message id from the launching intent and requests that message's
 * detail along with the "id" value stored in SPUtils. It then fills the title, the time and a web
 * view with the HTML content.
 */
package com.dravevel.commonnanning.ui.main

import android.util.Log

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.MessageDetailBean
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils

import kotlinx.android.synthetic.main.activity_news_web.*

/**
 * 消息详情
 */
class MessageDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_news_web
    }

    // Read lazily on first use in auditMessageDetail; it is 0 when the intent has no "id" extra.
    private val id: Int by lazy {
        intent.getIntExtra("id", 0)
    }

    override fun initView() {
        headView.setTitle("消息详情")
    }

    override fun initData() {
        auditMessageDetail()
    }


    fun auditMessageDetail() {
        Log.d(MessageDetailActivity::class.java.simpleName, "id: $id")
        // The second argument is the string stored under "id" in preferences, which is separate
        // from the message id taken from the intent.
        val observable = RetrofitHelper.getApiService().auditMessageDetail(id ,SPUtils.getInstance().getString("id"))
        observable.execute(object : DefaultObserver<MessageDetailBean>() {
            override fun onSuccess(response: BaseResponse<MessageDetailBean>?) {
                news_web_title.text = response?.data?.title ?: ""
                news_web_time.text = response?.data?.createtime
                // Missing content is passed to Utils.getNewContent as an empty string, and the
                // result is loaded as UTF-8 HTML with a null base URL.
                webView.loadDataWithBaseURL(null,Utils.getNewContent(response?.data?.contentDetail ?: ""), "text/html", "utf-8", null)
            }
        })
    }
}
