/*
 * Shows a paged news list whose header title and request parameter come from the launching
 * intent's "title" and "params" extras. Refresh and load-more both set the shared page, then call
 * getNews. getNews requests listRecursion for that page with params. It hands the response to
 * Utils.pageDeal, then appends its datas to data and redraws the adapter.
 */
package com.dravevel.commonnanning.ui.main

import android.support.v7.widget.LinearLayoutManager
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.NewsListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.widget.img.RoundImageView
import kotlinx.android.synthetic.main.activity_news_list.*

/**
 * 资讯管理列表
 */
open class NewsListActivity: BaseActivity() {

    private var page = 1
    private var pageSize=10
    // lazy reads each extra on first use, which happens in initView for the title and in getNews
    // for params.
    private val newsTitle: String? by lazy {  intent?.getStringExtra("title")  }
    private val params: String? by lazy {  intent?.getStringExtra("params")  }
    override fun getLayoutId() = R.layout.activity_news_list


    override fun initView() {
        news_list_title.setTitle(newsTitle)
        refreshLayout.autoRefresh()

        refreshLayout.setOnRefreshListener {
            page=1
            getNews()
            // This is called right after getNews starts the request. The refresh indicator
            // therefore closes after 500 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(500)
        }
        initAdapter()
    }

    private val data = arrayListOf<NewsListBean>()
    private val adapter = object : BaseQuickAdapter<NewsListBean, BaseViewHolder>(R.layout.item_news_list, data) {
        override fun convert(helper: BaseViewHolder?, item: NewsListBean?) {
            helper?.setText(R.id.item_news_name,item?.title)

            helper?.setText(R.id.item_news_summary,item?.summary)

            helper?.setText(R.id.item_news_time,item?.publishtime)
            // The string template turns viewCount into text so setText receives a string.
            helper?.setText(R.id.item_news_view,"${item?.viewCount}")
            GlideUtils.loadImage(mContext,helper?.getView<RoundImageView>(R.id.item_news_cover) as RoundImageView,item?.cover,R.mipmap.common_image_middle)


            // The listener is recreated on each bind so it holds the item currently bound to this
            // row.
            helper?.itemView?.setOnClickListener(NewsItemClickListener(this,item))


        }
    }
    fun initAdapter(){
        news_list.layoutManager = LinearLayoutManager(this)
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // page grows before the request, so each load-more asks for the page after the last
            // one requested.
            page+=1
            getNews()
        }, news_list)
        news_list.adapter = adapter
        adapter.setEnableLoadMore(false)
    }

    override fun initData() {
    }

    /**
     * 加载资讯数据
     */
    fun getNews(){
        RetrofitHelper.getApiService()
            .listRecursion(page,pageSize,params)
            .execute(object : DefaultObserver<NewsListBean>() {
            override fun onSuccess(t: BaseResponse<NewsListBean>?) {
                Utils.pageDeal(page,data,t,adapter,view=news_list_animator)
                // A response without a datas list appends nothing.
                t?.datas?.let { data.addAll(it) }
                // Redrawing sits outside the let, so the adapter is notified even when datas is
                // absent and nothing was appended.
                adapter.notifyDataSetChanged()
            }
        })
    }

}
