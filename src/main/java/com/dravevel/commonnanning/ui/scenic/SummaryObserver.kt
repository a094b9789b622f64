/*
 * Shows or hides the introduction block based on the summary field. A summary that is blank,
 * missing or null hides ll_summary. Otherwise the block is shown, tv_summary gets the summary
 * text, and tapping anywhere in the block opens the full content.
 */
package com.dravevel.commonnanning.ui.scenic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/*
 * 景区简介
 */
class SummaryObserver(val activity: ScenicOverviewLqActivity) : DefaultObserver<DetailBean>() {

    override fun onSuccess(t: BaseResponse<DetailBean>?) {
        // Only the summary is checked here, so the block can be shown and clickable even when
        // content is empty.
        if (t?.data?.summary.isNullOrBlank()) {
            activity.findViewById<LinearLayout>(R.id.ll_summary).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_summary).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_summary).text = t?.data?.summary
            activity.findViewById<LinearLayout>(R.id.ll_summary).setOnClickListener(SummaryClickListener(this, t))
        }
    }
}
