/*
 * Binds nearby places to horizontal cards showing logo, name and up to two tags, with a click that
 * opens the hotel detail. Subclasses keep this binding and replace only itemClick.
 */
package com.dravevel.commonnanning.scenic

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.main.HotelDetailActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 周边酒店 (横向, 最多两个标签), 点击打开酒店详情; 餐厅、特产行只换点击
 */
open class HotelAdapter(val activity: Activity, layoutRes: Int, data: MutableList<FoundNearEy>)
    : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(layoutRes, data) {
    override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
        GlideUtils.loadImage(activity, helper?.getView(R.id.mBgIv), item?.logo, com.dravevel.guide.R.mipmap.banner_default)
        helper?.setText(R.id.mNameTv, item?.name)
        // Empty pieces are dropped, so "a,,b" gives two tags and a null or empty tag gives none.
        val tags = item?.tag?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
        helper?.getView<View>(R.id.mTagLl)?.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        // The tag row hides when there are no tags, and the second label hides when there are
        // fewer than two. A third tag or later is never shown.
        helper?.getView<View>(R.id.mTagTv2)?.visibility = if (tags.size < 2) View.GONE else View.VISIBLE
        helper?.setText(R.id.mTagTv1, tags.getOrNull(0))
        helper?.setText(R.id.mTagTv2, tags.getOrNull(1))
        helper?.getView<View>(R.id.mRootLl)?.setOnClickListener(itemClick(item))
    }

    open fun itemClick(item: FoundNearEy?) = View.OnClickListener {
        // The Int id is sent as a string under "mId", the key HotelDetailActivity reads.
        activity.startActivity(Intent(activity, HotelDetailActivity::class.java).putExtra("mId", item?.id?.toString()))
    }
}
