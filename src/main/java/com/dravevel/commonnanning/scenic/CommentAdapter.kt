package com.dravevel.commonnanning.scenic
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
open class CommentAdapter(l: Int, d: List<CommentBean>?) : BaseQuickAdapter<CommentBean, BaseViewHolder>(l, d) {
    override fun convert(helper: BaseViewHolder?, item: CommentBean?) { helper?.setText(com.dravevel.common.lqsdjt.R.id.tv_comment_content, item?.content) }
}
class CommonInfoAdapter(l: Int, d: List<CommentBean>?) : CommentAdapter(l, d)
