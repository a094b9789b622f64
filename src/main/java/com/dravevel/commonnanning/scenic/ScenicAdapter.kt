/*
 * Binds nearby scenic spots to horizontal cards with an image and a name. Tapping a card opens the
 * scenic detail through scenicItemClickListener.
 */
package com.dravevel.commonnanning.scenic

import android.app.Activity
import android.view.View
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 周边景点 (横向), 点击打开景点详情
 */
class ScenicAdapter(val activity: Activity, layoutRes: Int, data: MutableList<FoundNearEy>)
    : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(layoutRes, data) {
    override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
        // These cards use the image field, while HotelAdapter shows logo.
        GlideUtils.loadImage(activity, helper?.getView(R.id.img_index_scenic), item?.image, com.dravevel.guide.R.mipmap.banner_default)
        helper?.setText(R.id.tv_index_scenic, item?.name)
        // The listener sits on the card's container, so the whole card responds to taps.
        helper?.getView<View>(R.id.item_scenic_two_ll)?.setOnClickListener(scenicItemClickListener(activity, item))
    }
}
