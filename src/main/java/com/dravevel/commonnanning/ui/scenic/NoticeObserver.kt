/*
 * Handles the notice list response. On code 0 with items, it passes the items to the activity's
 * notice binder and copies each title, in order, into realTimeList. It then shows both notice
 * sections and starts the vertical scroller over those titles with a click handler. On a null
 * response, a nonzero code or an empty list, both sections are hidden.
 */
package com.dravevel.commonnanning.ui.scenic

import android.view.View
import android.widget.LinearLayout

import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.NewsListEntity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.widget.VerticalScrollTextView

class NoticeObserver(val activity: ScenicOverviewLqActivity) : DefaultObserver<NewsListEntity>() {

    override fun onFail(message: String?) {
        super.onFail(message)
    }

    override fun onSuccess(t: BaseResponse<NewsListEntity>?) {

        // The list is cleared before the checks, so titles from an earlier call never linger, even
        // when the sections end up hidden.
        activity.realTimeList.clear()
        if (t != null && t.code == 0) {
            if (t.datas.isNullOrEmpty()) {
                activity.findViewById<LinearLayout>(R.id.ll_notice).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.ll_jqgg).visibility = View.GONE
            } else {


                activity.bingRecycleViewNotice(t.datas)

                for (i in 0 until t.datas.size) {
                    activity.realTimeList.add(t.datas[i].title)
                }
                activity.findViewById<LinearLayout>(R.id.ll_notice).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.ll_jqgg).visibility = View.VISIBLE

                // The scroller's source is realTimeList itself, so the titles added in the loop
                // above must be in place before startPlay.
                activity.findViewById<VerticalScrollTextView>(R.id.tv_notice).setDataSource(activity.realTimeList)
                activity.findViewById<VerticalScrollTextView>(R.id.tv_notice).startPlay()
                // The listener keeps this same response, so the scroller's item index lines up
                // with datas.
                activity.findViewById<VerticalScrollTextView>(R.id.tv_notice).setOnClickListener(NoticeClickListener(this,t))

            }

        } else {
            activity.findViewById<LinearLayout>(R.id.ll_notice).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.ll_jqgg).visibility = View.GONE
        }
    }
}
