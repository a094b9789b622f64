/*
 * Shows the trip-planning web page inside a progress WebView, with the stored login token added to
 * the page URL as a query parameter. initView sets the title, the failure text and the WebView
 * settings, and installs a client that reacts to load errors. initData then starts the load, so
 * the client is already in place when the request begins.
 */
package com.dravevel.commonnanning.ui.route;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.ProjectConfig;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 行程规划网页, 带上登录的 token
 */
@Route(path = "/route/RouteWebActivity")
public class RouteWebActivity extends BaseActivity {

    HeadView headView;
    ProgressWebView webView;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ViewAnimator animatorView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {
        headView.setTitle("行程规划");
        noDataContent.setText("页面加载失败");
        Utils.webViewSetting(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images or scripts are ignored. Only a failed
                // main-frame load switches the animator to its second child.
                if (request.isForMainFrame()) {
                    animatorView.setDisplayedChild(1);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The token is read from shared preferences at the moment of loading, so it reflects the
        // login saved when this screen opened.
        webView.loadUrl(ProjectConfig.ROUTE_HTML + "?token=" + SPUtils.getInstance().getString("token"));
    }
}
