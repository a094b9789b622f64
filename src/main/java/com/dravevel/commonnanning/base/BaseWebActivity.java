/*
 * Shows a web page inside the app. initView sets the header title and configures the
 * ProgressWebView. initData loads the HTMLURL extra, or, when it is missing or empty, switches the
 * animator to its second child with a no-content message.
 */
package com.dravevel.commonnanning.base;

import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 网页: extra HTMLURL 为地址, HTMLTITLE 为标题; 没有地址时显示暂无内容
 */
public class BaseWebActivity extends BaseActivity {

    ProgressWebView webView;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ViewAnimator animatorView;
    HeadView headView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    public void initView() {
        headView.setTitle(getIntent().getStringExtra("HTMLTITLE"));
        Utils.webViewSetting(webView);
        // A plain WebViewClient makes links open inside this web view instead of an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("HTMLURL");
        if (ObjectUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        } else {
            noDataContent.setText("暂无内容");
            animatorView.setDisplayedChild(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, and the screen closes only when there is nothing left
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
