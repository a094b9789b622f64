/*
 * Binds visitor comments to rows: a round avatar with a default picture, then nickname, time and
 * text.
 */
package com.dravevel.commonnanning.scenic

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 游客点评
 */
class CommonInfoAdapter(layoutId: Int, data: List<CommentBean>?) : BaseQuickAdapter<CommentBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: CommentBean?) {
        // Every read goes through safe calls, so a null item passes null values on instead of
        // throwing here.
        GlideUtils.loadCircleImage(mContext, helper?.getView(R.id.iv_comment_head), item?.head, R.mipmap.my_avatar_default)
        helper?.setText(R.id.tv_comment_name, item?.nickname)
        helper?.setText(R.id.tv_comment_time, item?.createTime)
        helper?.setText(R.id.tv_comment_content, item?.content)
    }
}
