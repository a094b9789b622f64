/*
 * Binds recommended scenic spots, each with a name and an image, and opens the scenic detail
 * screen with the spot id when a row is tapped. The layout id comes from the caller, so any row
 * layout works if it holds tv_recommend_name and iv_recommend.
 */
package com.dravevel.commonnanning.ui.scenic

import android.app.Activity
import android.content.Intent
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.scenic.ScenicDetailActivity
import com.dravevel.commonnanning.ui.entity.ScenicChild
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 推荐景点
 */
class ScenicRecommendAdapter(val activity: Activity, layoutId: Int, data: MutableList<ScenicChild>) :
    BaseQuickAdapter<ScenicChild, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: ScenicChild?) {
        helper?.setText(R.id.tv_recommend_name, item?.name)
        GlideUtils.loadImage(activity, helper?.getView(R.id.iv_recommend), item?.image, R.mipmap.common_img_fail_h158)
        helper?.itemView?.setOnClickListener {
            activity.startActivity(Intent(activity, ScenicDetailActivity::class.java).putExtra("id", item?.id))
        }
    }
}
