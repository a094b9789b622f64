/*
 * Drives the scenic image carousel of ScenicOverviewLqActivity from a DetailBean list response. A
 * non-empty datas list shows the image count in tv_number and hands the items to the mRecommendCB
 * banner, which loops with a centered dot indicator. An empty or null list only hides the banner.
 */
package com.dravevel.commonnanning.ui.scenic

import android.view.View
import android.widget.TextView
import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.dravevel.commonnanning.ui.holder.NetWorkImageHolderView1
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import io.agora.yview.banner.ConvenientBanner

/**
 * 景区轮播
 */
class ImagesObserver(val activity: ScenicOverviewLqActivity) :DefaultObserver<DetailBean>(){

    override fun onSuccess(response: BaseResponse<DetailBean>) {
        if (!response.datas.isNullOrEmpty()) {
            activity.findViewById<TextView>(R.id.tv_number).visibility =
                View.VISIBLE
            // The count is the list size, so three images show as 3.
            activity.findViewById<TextView>(R.id.tv_number).text =
                response.datas?.size.toString()
            activity.findViewById<ConvenientBanner>(R.id.mRecommendCB).visibility =
                View.VISIBLE
            activity.findViewById<ConvenientBanner>(R.id.mRecommendCB)
                .setPages<NetWorkImageHolderView1>(
                    ImagesHolderCreator(this),
                    response.datas as List<Nothing>
                )
                .setCanLoop(true)
                .setPageIndicator(
                    intArrayOf(
                        io.agora.yview.R.drawable.bga_banner_point_disabled,
                        io.agora.yview.R.drawable.bga_banner_point_enabled
                    )
                )
                .setOnItemClickListener(ImagesItemClickListener)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning()
            // Turning is started for every list and then stopped for a single image, so one
            // picture stays still while two or more rotate.
            if (response.datas?.size == 1) {
                activity.findViewById<ConvenientBanner>(R.id.mRecommendCB).stopTurning()
            }
        } else {
            activity.findViewById<ConvenientBanner>(R.id.mRecommendCB).visibility = View.GONE
        }
    }
}
