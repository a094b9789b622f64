/*
 * Shows a list of parking lots under a banner image, and each row has buttons that open a
 * nearby-search screen or start map navigation. When the view is made, the RecyclerView gets a
 * lazily built adapter over the fragment's own list. Then two independent requests start: one
 * fetches the advert for the top image, and the other fetches lot data and refills that list in
 * place. Rows read the user's position from SPUtils to show how far away each lot is.
 */
package com.dravevel.commonnanning.ui.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.helps_gdmap.MapNaviUtils
import com.dravevel.commonnanning.helps_gdmap.MapUtils
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.ParkingListBean
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils

class ParkLotFragment : Fragment() {

    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private val data = mutableListOf<ParkingListBean>()
    /**
     * Built on first access, which happens in setAdapter; if the view is made again, the same
     * adapter and list are reused.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<ParkingListBean, BaseViewHolder>(R.layout.item_park_lot, data) {
            override fun convert(helper: BaseViewHolder?, item: ParkingListBean?) {
                helper?.setText(R.id.mParkLotNameTv, item?.name)
                // The row subtitle is the prefix, then the distance between the lot and the user
                // position stored as strings under the keys latitude and longitude, then the
                // address, with no separator between them.
                helper?.setText(
                    R.id.mPackingSpaceTv, "距您${
                        MapUtils.calculateLineDistance(
                            item?.latitude,
                            item?.longitude,
                            SPUtils.getInstance().getString("latitude"),
                            SPUtils.getInstance().getString("longitude")
                        )
                    }${item?.address}"
                )
                // Listeners are set on every bind, so a recycled row view replaces the previous
                // item's listener and acts for the item now shown.
                helper?.getView<TextView>(R.id.mEnterTv)?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The enter, sell and toilet buttons open the same activity and differ
                        // only in the curentType extra, which is 7, 8 and 6 respectively.
                        startActivity(
                            Intent(
                                this@ParkLotFragment.context,
                                FoundNearNewActivity::class.java
                            ).putExtra("curentType", 7)
                        )
                    }
                })
                helper?.getView<TextView>(R.id.mSellTV)?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        startActivity(
                            Intent(
                                this@ParkLotFragment.context,
                                FoundNearNewActivity::class.java
                            ).putExtra("curentType", 8)
                        )
                    }
                })
                helper?.getView<TextView>(R.id.mToiletTv)?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        startActivity(
                            Intent(
                                this@ParkLotFragment.context,
                                FoundNearNewActivity::class.java
                            ).putExtra("curentType", 6)
                        )
                    }
                })
                helper?.getView<TextView>(R.id.mGuideTv)?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The origin is the stored user latitude, longitude and cityAddress, and
                        // the destination is this row's latitude, longitude and address, all
                        // passed as they are, nulls included.
                        MapNaviUtils.isMapNaviUtils(
                            this@ParkLotFragment.activity,
                            SPUtils.getInstance().getString("latitude"),
                            SPUtils.getInstance().getString("longitude"),
                            SPUtils.getInstance().getString("cityAddress"),
                            item?.latitude,
                            item?.longitude,
                            item?.address
                        )
                    }
                })
            }
        }
    }
    /**
     * Nothing in this class changes page or pageSize, so every list request asks for page 1 with
     * 10 rows.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Advert position key sent to getIndexBannar for the top image.
     */
    private val AD_CODE = "park_top"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_park_lot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has returned the view, so view!! in setAdapter cannot be
        // null here.
        setAdapter()
        initData()
    }

    private fun setAdapter() {
        // The view ids come from the com.dravevel.android.scenic.spot R class, not the lqsdjt one
        // used for layouts.
        view!!.findViewById<RecyclerView>(com.dravevel.android.scenic.spot.R.id.mParkLotRv).layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        view!!.findViewById<RecyclerView>(com.dravevel.android.scenic.spot.R.id.mParkLotRv).adapter = adapter
    }

    private fun initData() {
        // The two requests run independently, so their replies may arrive in either order, and
        // each reply touches different views.
        getTop()
        parkingList()
    }

    private fun getTop() {
        RetrofitHelper.getApiService().getIndexBannar(AD_CODE).execute(object :
            DefaultObserver<AdvertEntity>() {
            override fun onSuccess(response: BaseResponse<AdvertEntity>?) {
                // A reply that arrives after the view is destroyed is dropped instead of touching
                // a missing view.
                val root = view ?: return
                // Only the first advert's pics is used. An empty or null list leaves the
                // background as the layout set it, and common_img_fail_h300 is passed as the image
                // to show if loading fails.
                if (response?.datas != null && response.datas.size > 0) {
                    GlideUtils.loadImage(
                        context,
                        root.findViewById(com.dravevel.android.scenic.spot.R.id.mParkLotBg),
                        response.datas?.get(0)?.pics,
                        R.mipmap.common_img_fail_h300
                    )
                }
            }

        })
    }

    private fun parkingList() {
        RetrofitHelper.getApiService().parkingList(page, pageSize).execute(object :
            DefaultObserver<ParkingListBean>() {
            override fun onSuccess(response: BaseResponse<ParkingListBean>?) {
                // Replaces the list, so a second call (the view made again) shows the page once.
                // Null datas leaves the list unchanged.
                if (response?.datas != null) {
                    data.clear()
                    data.addAll(response.datas)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
}
