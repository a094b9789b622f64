/*
 * Shows a vertically scrolling, paged list of ScenicChild rows under the title 景点, loaded through
 * getScenicChild. Pull-to-refresh sets page back to 1 and load-more increases it. Both then call
 * getScenic, whose observer passes the response to Utils.pageDeal and appends the rows to data,
 * the list the adapter was built with. page, data and adapter are the state shared between the
 * listeners and the network callback.
 */
package com.dravevel.commonnanning.scenic

import android.support.v7.widget.LinearLayoutManager
import android.widget.LinearLayout
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.ScenicChild
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.activity_scenic_list.*

class RecommendScenicListActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_list
    }

    override fun initView() {
        setAdapter()
        mHeadView.setTitle("景点")
        smartRefreshLayout.autoRefresh()
        // A refresh restarts from page 1. finishRefresh(500) is called as soon as the request is
        // sent, not from the observer.
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            getScenic()
            smartRefreshLayout.finishRefresh(500)

        }
    }

    // Nothing is fetched here; loading starts from initView through autoRefresh and the refresh
    // listener.
    override fun initData() {

    }

    // This must stay declared above adapter, because property initializers run top to bottom and
    // adapter's initializer reads data.
    private val data: MutableList<ScenicChild> = mutableListOf()

    private val adapter = object : BaseQuickAdapter<ScenicChild, BaseViewHolder>(
        R.layout.item_scenic_child,
        data
    ) {
        override fun convert(helper: BaseViewHolder?, item: ScenicChild?) {
            helper?.setText(R.id.tv_title, item?.name)
            helper?.setText(R.id.tv_content, item?.introduce)
            GlideUtils.loadImage(
                this@RecommendScenicListActivity, helper?.getView(R.id.index_img_jie),
                item?.image, R.mipmap.common_img_fail_h158
            )
            helper?.getView<LinearLayout>(R.id.ll_root)?.setOnClickListener {
            }
        }

    }

    fun setAdapter() {

        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Load-more increases page before fetching, so the second request asks for page "2" with
        // pageSize "10".
        adapter.setOnLoadMoreListener({
            page += 1
            getScenic()
        }, recyclerview)
        recyclerview.adapter = adapter
    }

    private var page = 1
    private var pageSize = 10

    fun getScenic() {
        RetrofitHelper.getApiService().getScenicChild(
            page.toString(), pageSize.toString(), null
        ).execute(object : DefaultObserver<ScenicChild>() {
            override fun onSuccess(entity: BaseResponse<ScenicChild>?) {
                if (entity?.datas != null) {
                    // The cast succeeds because mutableListOf returns an ArrayList on the JVM.
                    // pageDeal runs before addAll, so it sees the list without this page's rows.
                    Utils.pageDeal(page, data as ArrayList<*>, entity, adapter, viewAnimator)
                    data.addAll(entity?.datas!!)
                    adapter.notifyDataSetChanged()
                }
            }

        })
    }
}
