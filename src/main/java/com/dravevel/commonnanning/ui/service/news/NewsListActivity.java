/*
 * Service-page route to the news list: all behaviour comes from the main news list screen, and
 * this subclass only adds a default header title when the caller passes none.
 */
package com.dravevel.commonnanning.ui.service.news;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 服务页的新闻资讯入口: 即资讯列表 ui.main.NewsListActivity, 没有传标题时显示"新闻资讯"
 */
@Route(path = "/service/newsListActivity")
public class NewsListActivity extends com.dravevel.commonnanning.ui.main.NewsListActivity {
    HeadView newsListTitle;
    RecyclerView recyclerView;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ViewAnimator newsListAnimator;
    SmartRefreshLayout refreshLayout;

    @Override
    public void initView() {
        // The parent sets up the screen first, so the default title below is applied last.
        super.initView();
        // Only a missing extra falls back; an empty string title is kept as given.
        if (getIntent().getStringExtra("title") == null) {
            newsListTitle.setTitle("新闻资讯");
        }
    }
}
