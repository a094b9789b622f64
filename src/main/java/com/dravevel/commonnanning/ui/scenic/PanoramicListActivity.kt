/*
 * Lists panoramas in a pull-to-refresh RecyclerView, each row showing a name and a cover image.
 * initView binds the list to adapter and makes a refresh call initData, which calls panoramaList.
 * Its observer passes the result to Utils.pageDeal, then appends the rows to data, the same list
 * that adapter was built over.
 */
package com.dravevel.commonnanning.ui.scenic

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.PanoramaListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout
import com.example.tomasyb.baselib.widget.HeadView

class PanoramicListActivity : BaseActivity() {


    /**
     * page and pageSize are never changed here, so every request asks for page 1 with 10 items.
     */
    private var page = 1
    private var pageSize = 10
    private val data: ArrayList<PanoramaListBean> = ArrayList()

    /**
     * Rows use the item_fun_line layout. Each bind makes tv_seven visible and loads coverpicture,
     * with banner_default as the placeholder.
     */
    private val adapter = object : BaseQuickAdapter<PanoramaListBean, BaseViewHolder>(R.layout.item_fun_line,data) {
        override fun convert(helper: BaseViewHolder?, item: PanoramaListBean?) {
            helper?.getView<TextView>(R.id.tv_seven)?.visibility = View.VISIBLE
            helper?.setText(R.id.tv_index_scenic, item?.name)
            GlideUtils.loadImage(this@PanoramicListActivity,
                    helper?.getView<ImageView>(R.id.img_index_scenic),
                    item?.coverpicture,
                    com.dravevel.guide.R.mipmap.banner_default)
            helper?.getView<ImageView>(R.id.img_index_scenic)?.setOnClickListener { }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_panoramic_list

    override fun initView() {
        findViewById<HeadView>(com.dravevel.android.scenic.spot.R.id.mHeadView).setTitle("全景游览")
        findViewById<SmartRefreshLayout>(com.dravevel.android.scenic.spot.R.id.smartRefreshLayout).setOnRefreshListener { initData() }
        setAdapter();

    }

    fun setAdapter() {


        val recyclerview = findViewById<RecyclerView>(com.dravevel.android.scenic.spot.R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview .adapter = adapter;
    }

    override fun initData() {
        panoramaList()

    }
    fun panoramaList() {
        RetrofitHelper.getApiService()
                .panoramaList(pageSize,page)
                .execute(
                {
                    // Passes 1000 to finishRefresh to end the pull-to-refresh indicator.
                    findViewById<SmartRefreshLayout>(com.dravevel.android.scenic.spot.R.id.smartRefreshLayout).finishRefresh(1000)
                }, object : DefaultObserver<PanoramaListBean>() {
            override fun onSuccess(response: BaseResponse<PanoramaListBean>?) {
                Utils.pageDeal(page, data, response, adapter,
                        findViewById<ViewAnimator>(com.dravevel.android.scenic.spot.R.id.viewAnimator))
                // This method never clears data itself, so whether rows from an earlier refresh
                // are removed is up to Utils.pageDeal. The !! expects a non-null datas list on
                // every successful response.
                data.addAll(response?.datas!!)
                adapter.notifyDataSetChanged()
            }


        })
    }


}
