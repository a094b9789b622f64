/*
 * Binds each row of a video list: convert shows the play icon, the title and the cover picture,
 * and makes the row's inner LinearLayout open VideoPlayActivity with the item's mp4url.
 */
package com.dravevel.commonnanning.ui.scenic

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.dravevel.busquery.R
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

class VideoAdapter(val activity: Activity, layoutId: Int, mData: MutableList<VideoListBean>?) : BaseQuickAdapter<VideoListBean, BaseViewHolder>(layoutId, mData) {

    /**
     * Both parameters are nullable, so if helper is null the safe calls skip every step. A null
     * item still binds, with a null title, cover and address.
     */
    override fun convert(helper: BaseViewHolder?, item: VideoListBean?) {
        helper?.getView<ImageView>(R.id.img_play)?.visibility= View.VISIBLE
        helper?.setText(com.dravevel.common.lqsdjt.R.id.tv_index_scenic, item?.title)
        GlideUtils.loadImage(activity, helper?.getView<ImageView>(com.dravevel.common.lqsdjt.R.id.img_index_scenic), item?.coverpicture, com.dravevel.guide.R.mipmap.banner_default)
        helper?.getView<LinearLayout>(com.dravevel.common.lqsdjt.R.id.item_scenic_two_ll)?.setOnClickListener(VideoItemClickListener(activity, item?.mp4url))
    }
}
