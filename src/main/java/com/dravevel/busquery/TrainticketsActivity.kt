/*
 * Looks up train services between two cities. The start field is prefilled from the cityname
 * extra, and tapping tv_query reads both fields and sends the request. Nothing loads on open
 * because initData is empty. Each successful reply replaces the rows in data, which the adapter
 * was built on, and switches the animator between the list and the empty view.
 */
package com.dravevel.busquery

import android.support.v7.widget.LinearLayoutManager
import com.dravevel.commonnanning.http.RetrofitHelper
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_traintickets.*

/**
 * 火车票查询: 出发城市默认取 cityname, 填写到达城市后查询车次
 */
class TrainticketsActivity : BaseActivity() {

    private val data = arrayListOf<TrainBean>()
    // Reuses the bus station row layout, so its view ids carry train fields. txt_name shows the
    // train number, tv_distance the price, tv_line the times and txt_address the route.
    private val adapter = object : BaseQuickAdapter<TrainBean, BaseViewHolder>(R.layout.item_busquery, data) {
        override fun convert(helper: BaseViewHolder?, item: TrainBean?) {
            helper?.setText(R.id.txt_name, item?.trainNo)
            helper?.setText(R.id.tv_distance, "¥${item?.price}")
            helper?.setText(R.id.tv_line, "${item?.startTime} - ${item?.arriveTime}  历时${item?.duration}")
            helper?.setText(R.id.txt_address, "${item?.fromStation} → ${item?.toStation}")
        }
    }

    override fun getLayoutId() = R.layout.activity_traintickets

    override fun initView() {
        mHeadView.setTitle("火车票查询")
        et_start.setText(intent.getStringExtra("cityname"))
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        tv_query.setOnClickListener { query() }
    }

    override fun initData() {
    }

    private fun query() {
        val start = et_start.text.toString().trim()
        val end = et_end.text.toString().trim()
        // Both cities are trimmed first, so a field holding only spaces counts as empty and no
        // request is sent.
        if (start.isEmpty() || end.isEmpty()) {
            ToastUtils.showShort("请输入出发城市和到达城市")
            return
        }
        RetrofitHelper.apiService.getTrainList(start, end).execute(object : DefaultObserver<TrainBean>() {
            override fun onSuccess(response: BaseResponse<TrainBean>?) {
                data.clear()
                // A null response or null datas leaves the list empty, so the empty view is shown.
                response?.datas?.let { data.addAll(it) }
                adapter.notifyDataSetChanged()
                viewAnimator.displayedChild = if (data.isEmpty()) 1 else 0
            }
        })
    }
}
