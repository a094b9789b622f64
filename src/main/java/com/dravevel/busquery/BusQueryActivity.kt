/*
 * Lists bus stations near the coordinates given in the launching intent. initView attaches the
 * adapter to the list before initData sends the request. The success callback then refills the
 * same data list the adapter was built on.
 */
package com.dravevel.busquery

import android.support.v7.widget.LinearLayoutManager
import com.dravevel.commonnanning.helps_gdmap.MapUtils
import com.dravevel.commonnanning.http.RetrofitHelper
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.activity_head_list.*

/**
 * 公交查询: 离当前位置 (latitude, longitude) 最近的公交站点、途经线路和距离
 */
class BusQueryActivity : BaseActivity() {

    // Read lazily on first use. It stays null when the extra is absent; getBusStation then drops
    // it from the query, and MapUtils shows 未知 as the distance.
    private val latitude by lazy { intent.getStringExtra("latitude") }
    private val longitude by lazy { intent.getStringExtra("longitude") }
    private val data = arrayListOf<BusStationBean>()
    private val adapter = object : BaseQuickAdapter<BusStationBean, BaseViewHolder>(R.layout.item_busquery, data) {
        override fun convert(helper: BaseViewHolder?, item: BusStationBean?) {
            helper?.setText(R.id.txt_name, item?.name)
            // The distance is measured from the coordinates this screen was opened with, not from
            // a fresh location fix.
            helper?.setText(R.id.tv_distance, MapUtils.calculateLineDistance(item?.latitude, item?.longitude, latitude, longitude))
            helper?.setText(R.id.tv_line, "途经线路: ${item?.lines}")
            helper?.setText(R.id.txt_address, item?.address)
        }
    }

    override fun getLayoutId() = R.layout.activity_head_list

    override fun initView() {
        mHeadView.setTitle("公交查询")
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
    }

    override fun initData() {
        RetrofitHelper.apiService.getBusStation(latitude, longitude).execute(object : DefaultObserver<BusStationBean>() {
            override fun onSuccess(response: BaseResponse<BusStationBean>?) {
                data.clear()
                response?.datas?.let { data.addAll(it) }
                adapter.notifyDataSetChanged()
                // Child 0 of the animator is the list and child 1 the empty state, so a null or
                // empty datas shows the empty view.
                viewAnimator.displayedChild = if (data.isEmpty()) 1 else 0
            }
        })
    }
}
