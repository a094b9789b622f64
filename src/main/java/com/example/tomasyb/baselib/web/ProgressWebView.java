/*
 * WebView with a thin horizontal progress bar laid over its top edge. The built-in WebChromeClient
 * forwards load progress to setProgress, which hides the bar at 100.
 */
package com.example.tomasyb.baselib.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带进度条的WebView
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // WebView layout params take x and y. Here 0,0 puts the 3dp bar at the top-left, spanning
        // the full width.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // A later setWebChromeClient call replaces this client, and the bar then stops following
        // page loads.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                setProgress(newProgress);
            }
        });
    }

    /**
     * 设置进度，加载完成后隐藏进度条
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // Any value below 100 shows the bar again, so a new page load brings it back.
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }
}
