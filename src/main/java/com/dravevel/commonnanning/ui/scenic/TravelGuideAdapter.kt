/*
 * Binds each travel guide row: for every bound row the base adapter calls convert, which writes
 * the title, digest and four fields as text, loads the cover through GlideUtils and attaches a
 * click listener holding the item.
 */
package com.dravevel.commonnanning.ui.scenic

import android.app.Activity
import android.widget.ImageView

import com.dravevel.commonnanning.ui.entity.TravelGuideBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

import io.agora.yview.R

class TravelGuideAdapter(val activity: Activity, layoutId: Int, mData: MutableList<TravelGuideBean>?) : BaseQuickAdapter<TravelGuideBean, BaseViewHolder>(layoutId, mData) {

    override fun convert(helper: BaseViewHolder, item: TravelGuideBean) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(com.dravevel.common.lqsdjt.R.id.tv_intro, item.digest)
        // These values are shown with plain toString, so times and counts appear unformatted.
        helper.setText(com.dravevel.common.lqsdjt.R.id.tv_time, item.updateTime.toString())
        helper.setText(com.dravevel.common.lqsdjt.R.id.tv_xx, item.collection.toString())
        helper.setText(com.dravevel.common.lqsdjt.R.id.tv_comment, item.comment.toString())
        helper.setText(com.dravevel.common.lqsdjt.R.id.tv_dz, item.givePoint.toString())
        GlideUtils.loadImage(activity, helper.getView<ImageView>(com.dravevel.common.lqsdjt.R.id.iv_travel_guide_list), item.coverOneToOne, com.dravevel.guide.R.mipmap.banner_default)

        // The listener is set again on each bind, so a recycled row clicks through to the item it
        // now shows.
        helper.itemView.setOnClickListener(TravelGuideItemClickListener(item))
    }
}
