/*
 * News detail screen: the header title comes from the "title" extra, and the body is fetched with
 * the "id" extra, passing along the "code" extra, which may be null. A successful response fills
 * the title, publish time and a web view. A failed one switches the animator to its empty page.
 * initView only touches the header, so the request in initData does not depend on it.
 */
package com.dravevel.commonnanning.ui.service.news;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.NewsListBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 资讯详情: 按 id (栏目 code 可选) 取资讯, 显示标题、发布时间和正文; 取不到时显示空页
 */
@Route(path = "/service/detailsWebActivity")
public class NewsWebActivity extends BaseActivity {
    HeadView headView;
    TextView newsWebTitle;
    TextView newsWebTime;
    ProgressWebView webView;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ViewAnimator animatorView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_web;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A null extra falls back to the generic detail title; an empty one is shown as is.
        headView.setTitle(title == null ? "资讯详情" : title);
    }

    @Override
    public void initData() {
        // Both extras go to the request as read; a missing "code" is sent as null.
        ExtendsKt.execute(RetrofitHelper.getApiService().getNewsDetail(getIntent().getStringExtra("id"), getIntent().getStringExtra("code")),
                new DefaultObserver<NewsListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<NewsListBean> response) {
                        NewsListBean news = response.getData();
                        newsWebTitle.setText(news.getTitle());
                        newsWebTime.setText(news.getPublishtime());
                        // Utils.getNewContent wraps the HTML fragment so images scale to the
                        // screen width; with no base URL, relative links in the content have
                        // nothing to resolve against.
                        webView.loadDataWithBaseURL(null, Utils.getNewContent(news.getContent()), "text/html", "utf-8", null);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // Child 1 of the animator is the empty page, shown after the base
                        // observer's onFail has run.
                        animatorView.setDisplayedChild(1);
                    }
                });
    }
}
