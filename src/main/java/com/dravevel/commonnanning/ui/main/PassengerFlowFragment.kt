/*
 * Shows a banner image, live visitor figures and a list of monitoring videos whose covers open a
 * player. After the view is made, setAdapter attaches a lazily built adapter over the fragment's
 * list. Three independent requests then run: one for the banner advert, one for the visitor counts
 * written into four text views, and one for the monitor videos that are added to the list. Each
 * reply is handled on its own, in no fixed order.
 */
package com.dravevel.commonnanning.ui.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.Intent

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.scenic.VideoPlayActivity
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.RealTimeBean
import com.dravevel.commonnanning.ui.entity.VideoBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute

class PassengerFlowFragment : Fragment() {

    private val AD_CODE = "traffic_top"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_passenger_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * This list is given both to the adapter and to Utils.pageDeal; it is changed in place and
     * never reassigned.
     */
    private val data = mutableListOf<VideoBean>()
    private val adapter by lazy {
        object : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_list, data) {
            override fun convert(helper: BaseViewHolder?, item: VideoBean?) {
                // The cover loads into mVideoBgIv, with banner_default from the guide module's
                // resources as the fallback image.
                GlideUtils.loadImage(
                    this@PassengerFlowFragment.context,
                    helper?.getView(R.id.mVideoBgIv),
                    item?.cover,
                    com.dravevel.guide.R.mipmap.banner_default
                )
                helper?.setText(R.id.mVideoNameTv, item?.name)
                helper?.setText(R.id.mSourceTv, item?.sourceName)
                // Tapping the cover opens VideoPlayActivity with the item's monitorPath under the
                // key content. The listener is set again on every bind, so recycled rows act for
                // their current item.
                helper?.getView<ImageView>(R.id.mVideoBgIv)?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        startActivity(Intent(this@PassengerFlowFragment.context, VideoPlayActivity::class.java).putExtra("content", item?.monitorPath))
                    }
                })
            }

        }
    }
    fun initView() {
        setAdapter()
    }

    /**
     * Nothing in this class changes these, so getMonitor always asks for page 1 with 10 rows.
     * getSceneryMonitor takes pageSize before page, the reverse of parkingList in ParkLotFragment.
     */
    private var page = 1
    private var pageSize = 10
    private fun setAdapter() {
        view!!.findViewById<RecyclerView>(com.dravevel.android.scenic.spot.R.id.mMonitorRv)
            .also {
                // The layout manager is built from the RecyclerView's own context and uses the
                // default vertical orientation.
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }
    }

    fun initData() {
        getTop()
        getPeopleParkInfo()
        getMonitor()
    }

    private fun getTop() {
        RetrofitHelper.getApiService().getIndexBannar(AD_CODE).execute(object :
            DefaultObserver<AdvertEntity>() {
            override fun onSuccess(response: BaseResponse<AdvertEntity>?) {
                // Banner handling matches the park lot screen but uses traffic_top: replies after
                // the view is gone are dropped, and only the first advert's pics is loaded.
                val root = view ?: return
                if (response?.datas != null && response.datas.size > 0) {
                    GlideUtils.loadImage(
                        context,
                        root.findViewById(com.dravevel.android.scenic.spot.R.id.mBgIv),
                        response.datas?.get(0)?.pics,
                        R.mipmap.common_img_fail_h300
                    )
                }
            }

        })
    }

    private fun getPeopleParkInfo() {
        RetrofitHelper.getApiService().getPeopleParkInfo().execute(object :
            DefaultObserver<RealTimeBean>() {
            override fun onSuccess(response: BaseResponse<RealTimeBean>?) {
                // Comfort is assigned directly. The three counts are turned into text with
                // toString. A reply after the view is gone is dropped.
                val root = view ?: return
                root.findViewById<TextView>(com.dravevel.android.scenic.spot.R.id.mComfortTv).text =
                    response?.data?.people?.comfort
                // The counts go through Kotlin's nullable toString, so a missing count shows as
                // the text null rather than throwing.
                root.findViewById<TextView>(com.dravevel.android.scenic.spot.R.id.mVisitNumbTv).text =
                    response?.data?.people?.realPeople.toString()
                root.findViewById<TextView>(com.dravevel.android.scenic.spot.R.id.mReceptionTv).text =
                    response?.data?.people?.totalPeople.toString()
                root.findViewById<TextView>(com.dravevel.android.scenic.spot.R.id.mMostTv).text =
                    response?.data?.people?.maximum.toString()
            }
        })
    }

    private fun getMonitor() {
        RetrofitHelper.getApiService().getSceneryMonitor(pageSize, page).execute(object :
            DefaultObserver<VideoBean>() {
            override fun onSuccess(response: BaseResponse<VideoBean>?) {
                // The cast holds because mutableListOf returns a java.util.ArrayList on the JVM.
                Utils.pageDeal<VideoBean>(page, data as ArrayList<VideoBean>, response, adapter, null)
                // A null response or null datas appends nothing.
                response?.datas?.let { data.addAll(it) }
                // Redraws every row after the new items are added, since no item range is tracked.
                adapter.notifyDataSetChanged()
            }
        })
    }
}
