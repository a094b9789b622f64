/*
 * Shows or hides the visitor-notice block based on the summary field. A summary that is blank,
 * missing or null hides ll_know. Otherwise the block is shown and tv_know gets the summary text.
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
 * 游客须知
 */
class YkxzObserver(val activity: ScenicOverviewLqActivity) : DefaultObserver<DetailBean>() {

    override fun onSuccess(t: BaseResponse<DetailBean>?) {
        if (t?.data?.summary.isNullOrBlank()) {
            activity.findViewById<LinearLayout>(R.id.ll_know).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_know).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_know).text = t?.data?.summary
            // Only the text view, not the whole block, is clickable. The summary is checked, but
            // the opened page shows content.
            activity.findViewById<TextView>(R.id.tv_know).setOnClickListener(YkxzClickListener(this, t))
        }
    }
}
