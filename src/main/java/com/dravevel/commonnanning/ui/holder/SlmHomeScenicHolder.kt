/*
 * Shows one RangeScenicBean on a banner page: initView finds the name and distance TextViews, and
 * updateUI fills them, so initView must run first or the null fields make every safe call skip.
 */
package com.dravevel.commonnanning.ui.holder

import android.view.View
import android.widget.TextView

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.helps_gdmap.MapUtils
import com.dravevel.commonnanning.ui.entity.RangeScenicBean
import com.example.tomasyb.baselib.util.SPUtils

import io.agora.yview.banner.holder.Holder

/***
 * 轮播图holder
 */

class SlmHomeScenicHolder : Holder<RangeScenicBean> {
    var mRecommendScenicTv: TextView? = null
    var mDistanceTv: TextView? = null

    constructor(itemView: View?) : super(itemView)

    override fun updateUI(data: RangeScenicBean?) {
        mRecommendScenicTv?.text = data?.name
        // Without both a stored latitude and longitude no distance is computed, and the distance
        // view keeps whatever text it had before.
        if (SPUtils.getInstance().getString("latitude").isNotEmpty() && SPUtils.getInstance().getString("longitude").isNotEmpty()) {
            var distance = MapUtils.calculateLineDistance(data?.latitude, data?.longitude, SPUtils.getInstance().getString("latitude"), SPUtils.getInstance().getString("longitude"))
            mDistanceTv?.text = "距您$distance"
        }
    }

    override fun initView(itemView: View?) {
        mRecommendScenicTv = itemView?.findViewById(R.id.mRecommendScenicTv)
        mDistanceTv = itemView?.findViewById(R.id.mDistanceTv)
    }


}
