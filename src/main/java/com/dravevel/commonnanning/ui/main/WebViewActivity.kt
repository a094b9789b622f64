/*
 * Shows the page whose address arrives in the "url" extra and covers it with a loading dialog
 * until a page finishes. initView starts the load, shows the dialog, installs a client whose
 * onPageFinished closes it, then applies shared settings from Utils. initData shows the header
 * only when a title was passed.
 */
package com.dravevel.commonnanning.ui.main

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.widget.LoadingDialog
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : BaseActivity() {

    // Read lazily, once, when initView calls loadUrl.
    private val url by lazy { intent.getStringExtra("url") }

    override fun getLayoutId() = R.layout.activity_web_view

    override fun initView() {
        mWebView.loadUrl(url)

        LoadingDialog.showDialogForLoading(this,"网页加载中",true)
        mWebView.webViewClient = object : WebViewClient() {
            // onPageFinished runs for each finished page, including later navigations, so
            // cancelDialogForLoading may be called more than once.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LoadingDialog.cancelDialogForLoading()
            }
        }
        Utils.webViewSetting(mWebView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while the WebView has history; on the first page the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()// 返回前一个页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        var title: String? = intent.getStringExtra("title")
        // With no title the header is hidden entirely, as when SlmhServerFragment opens the
        // weather page.
        if (!title.isNullOrBlank()) {
            headView.visibility = View.VISIBLE
            headView.setTitle(title)
        }else{
            headView.visibility = View.GONE

        }
    }

}
