/*
 * Lists hotels ten per page. initData requests the current page and keyword, passes the page, the
 * shared data list, the response, the adapter and the animator to Utils.pageDeal, then appends the
 * new rows. Pull-to-refresh and the search action reset page to 1, load-more increments it, and
 * every path ends in initData. So page and keyword are the state that each request reads.
 */
package com.dravevel.commonnanning.hotel

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.EditorInfo
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.HotelEntity
import com.dravevel.commonnanning.ui.main.HotelDetailActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils
import kotlinx.android.synthetic.main.activity_hotel.*

/**
 * 酒店列表: 关键字搜索, 下拉刷新, 上拉加载, 点击打开酒店详情
 */
class HotelActivity : BaseActivity() {
    // Page number starting at 1. It is changed only just before initData is called.
    private var page = 1
    // Null until the first search, so getHotelList sends no keyword at first. An empty search box
    // sets it to an empty string instead.
    private var keyword: String? = null
    private val data = mutableListOf<HotelEntity>()
    private val adapter = object : BaseQuickAdapter<HotelEntity, BaseViewHolder>(R.layout.item_specialty_list, data) {
        override fun convert(helper: BaseViewHolder?, item: HotelEntity?) {
            GlideUtils.loadImage(this@HotelActivity, helper?.getView(R.id.mCoverIv), item?.logo, R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            helper?.setText(R.id.mIntroTv, item?.intro)
            helper?.setText(R.id.mAddressTv, item?.address)
            helper?.setText(R.id.mPriceTv, item?.price)
            // For example, the tag ",海景,,近地铁" gives [海景, 近地铁], because empty pieces are dropped. A
            // null tag gives an empty list, which hides both tag views.
            val tags = item?.tag?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
            helper?.getView<View>(R.id.mTag1Tv)?.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
            helper?.getView<View>(R.id.mTag2Tv)?.visibility = if (tags.size < 2) View.GONE else View.VISIBLE
            helper?.setText(R.id.mTag1Tv, tags.getOrNull(0))
            helper?.setText(R.id.mTag2Tv, tags.getOrNull(1))
            // Each rebind replaces the row's click listener, so it always opens the detail of the
            // item currently shown and passes that item's id as mId.
            helper?.getView<View>(R.id.ll_root)?.setOnClickListener {
                startActivity(Intent(this@HotelActivity, HotelDetailActivity::class.java).putExtra("mId", item?.id))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_hotel

    override fun initView() {
        route_help_title.setTitle("酒店")
        location.text = SPUtils.getInstance().getString("cityAddress")
        banner_view.visibility = View.GONE
        type_choose.visibility = View.GONE
        smart_choose.visibility = View.GONE
        recyclerview.layoutManager = LinearLayoutManager(this)
        adapter.setOnLoadMoreListener({
            page++
            initData()
        }, recyclerview)
        recyclerview.adapter = adapter
        swipe_refresh.setOnRefreshListener {
            page = 1
            initData()
            // The refresh header closes after a fixed 500 ms, whether or not the request has
            // finished.
            swipe_refresh.finishRefresh(500)
        }
        scenic_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = scenic_search.text.toString()
                page = 1
                initData()
            }
            // Returns true only for the search action, which consumes it. Other editor actions
            // fall through to the default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    override fun initData() {
        RetrofitHelper.getApiService().getHotelList(10, page, keyword).execute(object : DefaultObserver<HotelEntity>() {
            override fun onSuccess(response: BaseResponse<HotelEntity>?) {
                Utils.pageDeal(page, data as ArrayList<*>, response, adapter, view_animator)
                response?.datas?.let { data.addAll(it) }
                adapter.notifyDataSetChanged()
            }
        })
    }
}
