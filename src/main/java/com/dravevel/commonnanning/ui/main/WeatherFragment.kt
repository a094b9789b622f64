/*
 * Shows a weather page in a WebView that fills the fragment. onViewCreated first configures the
 * WebView through initWebView and only then loads the page, so the JavaScript, zoom and storage
 * settings and both clients apply from the first load. While the WebView has history, back presses
 * on it step back through earlier pages.
 */
package com.dravevel.commonnanning.ui.main

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.dravevel.common.lqsdjt.R
import kotlinx.android.synthetic.main.fragment_weather.*

class WeatherFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_weather, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings must be applied before loadUrl; loading first would start the page without
        // JavaScript or DOM storage.
        initWebView()

        // Both branches load the same page and differ only in the region query value.
        if ("" != "") {
            mWebView.loadUrl("http://weather.example/geekUI/mobile/demo/#/weather?region=")
        } else {
            mWebView.loadUrl("http://weather.example/geekUI/mobile/demo/#/weather?region=510112")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Images load automatically only on API 21 (LOLLIPOP) and above; on older versions this
        // setting is false.
        mWebView.settings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP


        // API 21 and above draw the WebView on a software layer, and older versions use a hardware
        // layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // 获得webSettings 对象
        val webSettings = mWebView.settings
        // 设置允许js脚本
        webSettings.javaScriptEnabled = true
        // 设置是否支持缩放
        webSettings.setSupportZoom(true)
        // 设置是否显示缩放按钮
        webSettings.builtInZoomControls = true
        // 设置是否隐藏缩放按钮
        webSettings.displayZoomControls = false
        //将图片调整到适合webview的大小
        webSettings.useWideViewPort = true
        // 缩放至屏幕的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 设置初始化是否已经为缩放后的样式
        webSettings.loadWithOverviewMode = true


        // 设置支持数据库
        webSettings.databaseEnabled = true
        // 设置支持密码
        webSettings.savePassword = true
        // 设置能够支持DOM
        webSettings.domStorageEnabled = true
        mWebView.isSaveEnabled = true

        // WebView保持常亮
        mWebView.keepScreenOn = true

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        mWebView.webChromeClient = WebChromeClient()
        mWebView.webViewClient = WebViewClient()
        mWebView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // The listener only receives keys while the WebView has focus; returning false on
                // the first page lets the hosting activity handle back.
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack()// 返回前一个页面
                    return true
                }
                return false
            }
        })
    }
}
