/*
 * Shows a paged list of FoundNearEy rows under the title 景点, loaded with getAroundMap, and opens
 * each row through scenicItemClickListener. initData is the single fetch entry point: refresh sets
 * page to 1 and load-more increases it before calling it. The observer passes each response to
 * Utils.pageDeal, then appends its rows to data, which backs the adapter, and redraws.
 */
package com.dravevel.commonnanning.scenic

import android.support.v7.widget.LinearLayoutManager
import android.widget.LinearLayout
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.activity_scenic_list.*

class ScenicListActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_list
    }

    override fun initView() {
        setAdapter()
        mHeadView.setTitle("景点")
        // Pull-to-refresh goes back to page 1. The spinner is closed after 500 ms whether or not
        // the request has answered.
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            initData()
            smartRefreshLayout.finishRefresh(500)
        }
    }

    // This is declared before adapter because adapter's initializer reads it and Kotlin runs
    // property initializers in textual order.
    private val data: MutableList<FoundNearEy> = mutableListOf()

    private val adapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(
        R.layout.item_scenic_child,
        data
    ) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            helper?.setText(R.id.tv_title, item?.name)

            helper?.setText(R.id.tv_content, item?.introduce)
            GlideUtils.loadImage(
                this@ScenicListActivity, helper?.getView(R.id.index_img_jie),
                item?.image, R.mipmap.common_img_fail_h158
            )
            // Each bind attaches a new listener built from this activity and the current item, so
            // a recycled row always opens the item it now shows.
            helper?.getView<LinearLayout>(R.id.ll_root)?.setOnClickListener(scenicItemClickListener(this@ScenicListActivity, item))
        }

    }

    fun setAdapter() {

        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // page increases before the fetch, so after page 1 the next call requests page 2.
        adapter.setOnLoadMoreListener({
            page += 1
            initData()
        }, recyclerview)
        recyclerview.adapter = adapter
    }

    // Refresh and load-more both come through here, so a change to the fetch only needs to be made
    // in getScenic.
    override fun initData() {
        getScenic()
    }

    private var page = 1
    private var pageSize = 10

    fun getScenic() {
        // page and pageSize are sent as strings, followed by fixed literal arguments.
        // SpecialtyListActivity sends the same call with "4" in place of "0" as the fifth
        // argument.
        RetrofitHelper.getApiService().getAroundMap(
            page.toString(), pageSize.toString(), "30.331986",
            "104.241131", "0", "5000"
        ).execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(entity: BaseResponse<FoundNearEy>?) {
                // A response with null datas is ignored completely: pageDeal, addAll and the
                // redraw are all skipped.
                if (entity?.datas != null) {
                    Utils.pageDeal(page, data as ArrayList<*>, entity, adapter, viewAnimator)
                    data.addAll(entity?.datas!!)
                    adapter.notifyDataSetChanged()
                }
            }

        })
    }
}
