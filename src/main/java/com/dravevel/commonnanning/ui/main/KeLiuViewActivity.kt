/*
 * Shows live visitor-flow figures beside a clock that updates every second. A background thread
 * runs addtime, which posts the formatted time to the UI thread each second. getCommonCuluture
 * calls the API, and a main-thread Handler calls it again every 5 seconds. Each response fills the
 * summary views and replaces the contents of parks, which mAdapter renders. Both loops check
 * isadd, so clearing it in onDestroy ends the clock and stops the next poll from being scheduled.
 */
package com.dravevel.commonnanning.ui.main

import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.KeLiuBean
import com.dravevel.commonnanning.ui.entity.Park
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute

import kotlinx.android.synthetic.main.activity_keliu.*

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 实时客流量
 */
class KeLiuViewActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_keliu
    }

    /**
     * Shared stop flag read by both the clock loop and the polling chain; only onDestroy sets it
     * to false.
     */
    var isadd :Boolean = true

    override fun initView() {
        head.setTitle("景区客流量")
        // Sets the time at once, so the label is filled before addtime's first one-second sleep
        // ends.
        tv_time.setText(stampToTime(System.currentTimeMillis()))

        recycler_view.layoutManager = LinearLayoutManager(this@KeLiuViewActivity,RecyclerView.VERTICAL,false)
        // mAdapter already exists here, because property initializers run during construction,
        // before initView.
        recycler_view.adapter = mAdapter
    }

    override fun initData() {
        // addtime blocks in Thread.sleep, so it needs its own thread rather than the UI thread.
        Thread{
            addtime()
        }.start()
        getCommonCuluture()
    }

    private fun addtime(){
        // Each pass sleeps first and then updates, so after isadd turns false the loop can still
        // post one last time before it exits.
        while (isadd){
            Thread.sleep(1000)
            var time = stampToTime(System.currentTimeMillis())
            runOnUiThread {
                tv_time.setText(time)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        isadd = false
    }

    fun getCommonCuluture(){
        // The next poll is scheduled before this request is sent, so polling continues every 5
        // seconds whether or not this request succeeds.
        Handler().postDelayed({
            if (isadd){
                getCommonCuluture()
            }
        },5000)

        val observable = RetrofitHelper.getApiService().getKeLiuLang()

        observable.execute(object :DefaultObserver<KeLiuBean>(){

            override fun onSuccess(response: BaseResponse<KeLiuBean>?) {
                // The summary block is shown only when people is present and hidden otherwise, so
                // figures from an earlier poll are never left visible.
                if (response?.data?.people != null){
                    ll_top.visibility = View.VISIBLE
                    //设置景区和人流量信息
                    tv_title.text = "当前客流量: "+response?.data?.people?.comfort
                    number.setText(response?.data?.people?.realPeople)
                    tv_number1.setText(response?.data?.people?.totalPeople)
                    tv_number2.setText(response?.data?.people?.maximum)
                }else{
                    ll_top.visibility = View.GONE
                }

                // A null or empty park list hides the section and leaves parks unchanged.
                if (response?.data?.park == null || response?.data?.park!!.isEmpty()){

                    ll_park.visibility = View.GONE
                }else{
                    ll_park.visibility = View.VISIBLE

                    // The adapter holds this same list, so it is cleared before addAll and each
                    // poll replaces the entries instead of appending to them.
                    parks.clear()
                    if (response?.data?.park != null){
                        parks.addAll(response?.data?.park!!)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

    }
    /**
     * Must stay declared above mAdapter: initializers run in textual order, and the adapter
     * receives this list when it is built.
     */
    private val parks = mutableListOf<Park>()
    private val mAdapter =
        object : BaseQuickAdapter<Park, BaseViewHolder>(R.layout.item_keliu, parks) {
            override fun convert(helper: BaseViewHolder?, item: Park?) {
                helper?.setText(R.id.tv_title, item?.parkName)
                helper?.setText(R.id.tv_number, item?.getLeaveNumber())
                helper?.setText(R.id.tv_number2, item?.total.toString())
            }
        }

    /**
     * The pattern gives dot-separated date parts and a 24-hour time in the device's default time
     * zone, and each call builds a new formatter.
     */
    fun stampToTime(stamp: Long): String? {
        val date = Date(stamp)
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        return simpleDateFormat.format(date)
    }
}
