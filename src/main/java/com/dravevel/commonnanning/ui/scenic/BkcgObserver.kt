/*
 * Fills the recommendation list of ScenicOverviewLqActivity from a network response and shows or
 * hides that section. A response counts as usable only when it is non-null, has code 0 and has a
 * non-empty datas list. Anything else hides ll_jidian.
 */
package com.dravevel.commonnanning.ui.scenic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.ScenicChild
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/**
 * 推荐
 */
class BkcgObserver(val activity: ScenicOverviewLqActivity) :DefaultObserver<ScenicChild>(){
    override fun onSuccess(response: BaseResponse<ScenicChild>?) {
        if (response != null && response.code == 0 && !response.datas.isNullOrEmpty()) {
            // Clearing first replaces the contents of the shared bkcDatas list instead of
            // appending to it, so a repeated response does not duplicate rows before the adapter
            // refresh.
            activity.bkcDatas.clear()
            activity.bkcDatas.addAll(response.datas)
            activity.scenicRecommendAdapater.notifyDataSetChanged()
            activity.findViewById<LinearLayout>(R.id.ll_jidian).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_jidian).setOnClickListener(BkcgClickListener(this))
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_jidian).visibility = View.GONE
        }
    }
}
