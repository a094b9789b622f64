/*
 * Binds each PictureBean to a list row. The name goes into the text view, and the path is loaded
 * into the image view through GlideUtils, which is also passed the banner_default mipmap. The
 * row's LinearLayout gets an ImgClickListener that opens a preview of every picture in the list.
 */
package com.dravevel.commonnanning.ui.scenic

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.entity.PictureBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * activity stays a public property because ImgClickListener reads it to build and start the
 * preview intent.
 */
class ImgAdapter(val activity: Activity, layout: Int, data: MutableList<PictureBean>) : BaseQuickAdapter<PictureBean, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder?, item: PictureBean?) {
        holder?.setText(com.dravevel.common.lqsdjt.R.id.tv_index_scenic, item?.name)
        GlideUtils.loadImage(activity, holder?.getView<ImageView>(com.dravevel.common.lqsdjt.R.id.img_index_scenic), item?.path, com.dravevel.guide.R.mipmap.banner_default)
        // A new listener is made on each bind and keeps the holder, so the tapped position is read
        // when the row is clicked rather than when it was bound.
        holder?.getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener(ImgClickListener(this, holder))
    }
}
