/*
 * Shows or hides the scenic-culture section of ScenicOverviewLqActivity from a DetailBean
 * response. Visibility depends only on whether data.summary is blank, and the response code is not
 * checked.
 */
package com.dravevel.commonnanning.ui.scenic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/**
 * 景区文化
 */
class CultureObserver(val activity: ScenicOverviewLqActivity) :DefaultObserver<DetailBean>(){


    override fun onSuccess(response: BaseResponse<DetailBean>?) {
        if (response?.data?.summary.isNullOrBlank()) {
            activity.findViewById<LinearLayout>(R.id.ll_jqwh).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_jqwh).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_jqwh).text = response?.data?.summary
            // Both tv_jqwh and tv_jqwh1 open the same detail page carrying the full content, while
            // tv_jqwh itself only shows the summary.
            activity.findViewById<TextView>(R.id.tv_jqwh).setOnClickListener(CultureClickListener(this,response))
            activity.findViewById<TextView>(R.id.tv_jqwh1).setOnClickListener(CultureSecondClickListener(this,response))
        }
    }

}
