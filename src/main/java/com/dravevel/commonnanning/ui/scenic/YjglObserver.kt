/*
 * Fills the travel-guide section from the response. On code 0 with items, it replaces the
 * activity's glDatas with those items, refreshes travelAdapter, shows ll_yjgl and links tv_yjgl to
 * LineActivity. On an empty list or a nonzero code, the section is hidden.
 */
package com.dravevel.commonnanning.ui.scenic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.TravelGuideBean
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

class YjglObserver(val activity: ScenicOverviewLqActivity) : DefaultObserver<TravelGuideBean>() {

    override fun onSuccess(response: BaseResponse<TravelGuideBean>) {
        if (response.code == 0) {

            if (response.datas.isNullOrEmpty()) {
                activity.findViewById<LinearLayout>(R.id.ll_yjgl).visibility = View.GONE
            } else {

                // The list is cleared and refilled, then notifyDataSetChanged is called. Calling
                // it earlier would redraw with the old items.
                activity.glDatas.clear()
                activity.glDatas.addAll(response.datas)
                activity.travelAdapter.notifyDataSetChanged()

                activity.findViewById<LinearLayout>(R.id.ll_yjgl).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_yjgl).setOnClickListener(YjglClickListener(this))
            }
        } else {

            // A nonzero code hides the section but leaves glDatas as it was.
            activity.findViewById<LinearLayout>(R.id.ll_yjgl).visibility = View.GONE
        }
    }
}
