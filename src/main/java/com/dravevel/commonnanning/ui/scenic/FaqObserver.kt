/*
 * Populates the FAQ preview card of ScenicOverviewLqActivity from a FaqListEntity list response.
 * With code 0 and at least one item, it shows the card and fills it from the first item only.
 * Otherwise it shows the tv_no placeholder and hides the card. In both cases ll_faq stays visible
 * and gets a FaqClickListener, so the section always leads to login or to the FAQ page.
 */
package com.dravevel.commonnanning.ui.scenic

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.FaqListEntity
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/**
 * faq
 */
class FaqObserver(val activity: ScenicOverviewLqActivity) :DefaultObserver<FaqListEntity>(){
    override fun onFail(message: String?) {
        super.onFail(message)
    }

    override fun onSuccess(response: BaseResponse<FaqListEntity>?) {
        if (response != null && response.code == 0 && !response.datas.isNullOrEmpty()) {
            activity.findViewById<LinearLayout>(R.id.ll_faq).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_no).visibility = View.GONE
            activity.findViewById<CardView>(R.id.tv_card).visibility = View.VISIBLE
            // The avatar is loaded as a circle from the first item's head, falling back to the
            // banner_default mipmap.
            GlideUtils.loadCircleImage(
                activity,
                activity.findViewById<ImageView>(R.id.iv_head),
                response.datas[0].head,
                com.dravevel.guide.R.mipmap.banner_default
            )
            activity.findViewById<TextView>(R.id.tv_name).text = response.datas[0].siteMemberName
            activity.findViewById<TextView>(R.id.tv_time_left).text = response.datas[0].distanceTime
            activity.findViewById<TextView>(R.id.tv_title_faq).text = response.datas[0].title
            // The reply line always starts with a colored customer-service prefix. A null or blank
            // answer gets the no-reply text instead of an empty tail.
            if (response.datas[0].answer.isNullOrBlank()) {
                activity.findViewById<TextView>(R.id.tv_reply).text = Html.fromHtml("<font color='#00ceb9'>客服回复：</font>暂时无回复")
            } else {
                val str = "<font color='#00ceb9'>客服回复：</font>${response.datas[0].answer}"
                activity.findViewById<TextView>(R.id.tv_reply).text = Html.fromHtml(str)
            }
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_faq).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_no).visibility = View.VISIBLE
            activity.findViewById<CardView>(R.id.tv_card).visibility = View.GONE

        }
        activity.findViewById<LinearLayout>(R.id.ll_faq).setOnClickListener(FaqClickListener(this))
    }
}
