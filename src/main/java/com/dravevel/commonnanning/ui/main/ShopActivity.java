/*
 * Activity that shows a shop page in a WebView after confirming the user's session. initView
 * injects ARouter extras, sets up the header and configures the WebView. initData then calls
 * setData, which asks CommonRequest.checkedToken and, on success with stored credentials, loads
 * the shop URL built from them. The WebView callbacks keep the header's back state in step with
 * the page history, and the header's back button walks that history. ViewAnimator child 0 shows
 * the page and child 1 is shown when the token check fails.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.CommonRequest;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.widget.LoadingDialog;

public class ShopActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.animator_view)
    ViewAnimator animatorView;

    /**
     * Set to false when the page is loaded and to true when the token check fails; within this
     * class it is written only in setData.
     */
    public boolean isFirst = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        headView.setTitle("预定服务");
        headView.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View view) {
                // Back only moves through page history: on the first page the press does nothing,
                // and the activity is not finished here.
                if(webView.canGoBack())
                    webView.goBack();
            }
        });
        headView.setBackHidden(true);

        setWebSetting();
    }

    @Override
    public void initData() {
        setData();
    }

    private void setWebSetting() {
        WebSettings webSetting = webView.getSettings();
        // Below KitKat images start disabled and are switched on in onPageFinished, so text
        // appears before images load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webSetting.setJavaScriptEnabled(true);//支持js
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);//启用内置缩放
        webSetting.setDisplayZoomControls(false);//设置不显示webView缩放按钮
        webSetting.setUseWideViewPort(true);//使用宽视口
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);//自适应屏幕
        webSetting.setDatabaseEnabled(true);
        webSetting.setSavePassword(true);
        webSetting.setDomStorageEnabled(true);
        webView.setSaveEnabled(true);
        webView.setKeepScreenOn(true); //屏幕常亮

        // Progress reported by the page is passed on to ProgressWebView.setProgress.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // webView becomes null after ShopActivity_ViewBinding.unbind, so late callbacks
                // stop here instead of throwing.
                if (webView == null) {
                    return;
                }
                webView.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView == null) {
                    return;
                }
                // The header flag is set from canGoBack after each finished page; onLoadResource
                // and shouldOverrideUrlLoading repeat the same update.
                if (webView.canGoBack()) {
                    headView.setBackHidden(true);
                } else {
                    headView.setBackHidden(false);
                }
                super.onPageFinished(view, url);

                // Turns image loading on once a page finishes if it was off, which given
                // setWebSetting only happens on pre-KitKat devices.
                if (!webView.getSettings().getLoadsImagesAutomatically())
                    webView.getSettings().setLoadsImagesAutomatically(true); //页面finish后支持自动加载图片
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (webView == null) {
                    return;
                }
                if (webView.canGoBack()) {
                    headView.setBackHidden(true);
                } else {
                    headView.setBackHidden(false);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (webView == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                if (webView.canGoBack()) {
                    headView.setBackHidden(true);
                } else {
                    headView.setBackHidden(false);
                }
                // http and https links stay in this WebView: with no hit test result the URL is
                // loaded here and the click is consumed; otherwise the default handling decides.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    WebView.HitTestResult hitTestResult = view.getHitTestResult();
                    if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                } else {
                    // 非 http(s) 链接交给系统处理
                    try {
                        // Other schemes, such as tel: or a market link, go to the system via
                        // ACTION_VIEW. If no app handles them, the exception is printed and true
                        // is still returned, so the WebView never tries to load them.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });
    }


    public void setData() {


        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
            @Override
            public void result(int code) {
                // The loading dialog is dismissed first, whatever the result code.
                LoadingDialog.cancelDialogForLoading();
                if (code == 0) {
                    // Code 0 alone is not enough: all three stored values, token, ucId and
                    // ucToken, must be non-empty. Otherwise a toast is shown and the animator
                    // keeps its current child.
                    if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("token"))
                            && ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("ucId"))
                            && ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("ucToken"))) {
                        String ucToken = SPUtils.getInstance().getString("ucToken");
                        String unId = SPUtils.getInstance().getString("ucId");
                        // For ucToken "abc" and ucId "42" the query is
                        // "token=abc&unid=42&linkFrom=app"; the stored token is checked above but
                        // not sent.
                        String sub = "token=" + ucToken + "&unid=" + unId + "&linkFrom=" + "app";

                        String url = "https://shop.example/?" + sub;
                        animatorView.setDisplayedChild(0);
                        webView.loadUrl(url);
                        isFirst = false;
                    } else {
                        ToastUtils.showShortCenter("账号异常，请稍后再试");
                    }
                }
                else{
                    // Any nonzero code shows child 1 instead of the page.
                    animatorView.setDisplayedChild(1);
                    isFirst = true;
                }
            }
        });
    }

    /**
     * The base-class loading hooks are no-ops; the dialog is closed directly through LoadingDialog
     * in setData.
     */
    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

}
