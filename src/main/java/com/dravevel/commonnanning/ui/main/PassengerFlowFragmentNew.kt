/*
 * Fragment that shows one banner image, real-time passenger counts and a list of video items.
 * onViewCreated gives the RecyclerView its adapter, then starts three requests whose replies
 * arrive independently. The banner and count replies write into the fragment's view and are
 * dropped once that view is gone. The count request runs again on every onResume. Each video reply
 * appends to the shared data list and refreshes the adapter.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.scenic.VideoPlayActivity
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.RealTimeBean
import com.dravevel.commonnanning.ui.entity.VideoBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute

class PassengerFlowFragmentNew : Fragment() {
    /**
     * Passed as the only argument of getIndexBannar in getTop.
     */
    private val AD_CODE = "traffic_top"
    /**
     * Backing list shared with the adapter; getMonitor appends to it and nothing shown clears it,
     * so each reply adds rows after the existing ones.
     */
    internal val data = mutableListOf<VideoBean>()
    /**
     * Built on first access in setAdapter; it holds the same data list, so appending to data and
     * then calling notifyDataSetChanged shows the new rows.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_list, data) {
            override fun convert(helper: BaseViewHolder?, item: VideoBean?) {
                // The placeholder image comes from the R class of another package,
                // com.dravevel.guide.
                GlideUtils.loadImage(context, helper?.getView(R.id.mVideoBgIv), item?.cover, com.dravevel.guide.R.mipmap.banner_default)
                helper?.setText(R.id.mVideoNameTv, item?.name)
                helper?.setText(R.id.mSourceTv, item?.sourceName)
                // The listener is set again on every bind, so a recycled row opens the item it
                // currently shows.
                helper?.getView<ImageView>(R.id.mVideoBgIv)?.setOnClickListener {
                    //跳转视频
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    // A null item or monitorPath puts a null string under the "content" extra.
                    intent.putExtra("content", item?.monitorPath)
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * page and pageSize are the two paging arguments of getSceneryMonitor; nothing shown changes
     * them, so each call asks for page 1 with 10 items.
     */
    private var page = 1;


    private var pageSize = 10
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_passenger_flow_new, container, false)
    }

    /**
     * The view exists from here on; the request callbacks look views up only while it does. The
     * list gets its adapter before any data is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    fun initView() {
        setAdapter()
    }

    private fun setAdapter() {
        // view!! holds only after onCreateView has returned; calling initView before onViewCreated
        // would throw here.
        val mMonitorRv = view!!.findViewById<RecyclerView>(R.id.mMonitorRv)
        mMonitorRv.layoutManager = LinearLayoutManager(mMonitorRv.context)
        mMonitorRv.adapter = adapter
    }

    fun initData() {
        // The three requests touch separate views or the list, so their replies may arrive in any
        // order.
        getTop()
        getPeopleParkInfo()
        getMonitor()
    }

    private fun getTop() {
        RetrofitHelper.getApiService().getIndexBannar(AD_CODE)
                .execute(object : DefaultObserver<AdvertEntity>() {
                    override fun onSuccess(response: BaseResponse<AdvertEntity>?) {
                        // With a null or empty banner list, view1 is hidden; otherwise only the
                        // first banner's image is shown. A reply after the view is gone is dropped.
                        val root = view ?: return
                        if (response?.datas != null && response.datas.size > 0) {
                            root.findViewById<View>(R.id.view1).visibility = View.VISIBLE
                            GlideUtils.loadImage(context, root.findViewById<ImageView>(R.id.mBgIv), response.datas?.get(0)?.pics, R.mipmap.common_img_fail_h300)

                        } else {
                            root.findViewById<View>(R.id.view1).visibility = View.GONE
                        }
                    }
                })
    }


    override fun onResume() {
        super.onResume()
        // The counts refresh on every return to the screen; on first display this request runs
        // twice, once from initData and once here.
        getPeopleParkInfo()
    }

    /**
     * 重新 实时客流信息
     */
    private fun getPeopleParkInfo() {
        RetrofitHelper.getApiService().getPeopleParkInfo()
                .execute(object : DefaultObserver<RealTimeBean>() {
                    override fun onSuccess(response: BaseResponse<RealTimeBean>?) {
                        // Kotlin string templates print "null" for any missing field, so absent
                        // data shows as the text null. A reply after the view is gone is dropped.
                        val root = view ?: return
                        root.findViewById<TextView>(R.id.tv_title).text = "当前客流量: ${response?.data?.people?.comfort}"
                        root.findViewById<TextView>(R.id.number).text = "${response?.data?.people?.realPeople}"
                        root.findViewById<TextView>(R.id.tv_number1).text =
                                "${response?.data?.people?.totalPeople}"
                        root.findViewById<TextView>(R.id.tv_number2).text =
                                "${response?.data?.people?.maximum}"
                    }
                })
    }

    /**
     * 景区监管列表
     */
    private fun getMonitor() {
        RetrofitHelper.getApiService().getSceneryMonitor(pageSize, page)
                .execute(object : DefaultObserver<VideoBean>() {
                    override fun onSuccess(response: BaseResponse<VideoBean>?) {
                        // A null datas leaves the list unchanged, but the adapter is still told to
                        // refresh.
                        response?.datas?.let { data.addAll(it) }
                        adapter.notifyDataSetChanged()
                    }
                })
    }
}
