/*
 * Opens NewsWebActivity for a news item, passing its id and a fixed detail title.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.NewsListBean
import com.dravevel.commonnanning.ui.service.news.NewsWebActivity
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 资讯列表条目: 打开资讯详情
 */
class NewsItemClickListener(adapter: BaseQuickAdapter<NewsListBean, BaseViewHolder>, private val item: NewsListBean?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null view does nothing, but a null item still opens the screen, with a null id extra.
        v?.context?.startActivity(Intent(v.context, NewsWebActivity::class.java)
                .putExtra("id", item?.id)
                .putExtra("title", "资讯详情"))
    }
}
