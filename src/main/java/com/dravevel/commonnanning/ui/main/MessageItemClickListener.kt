/*
 * Opens MessageDetailActivity for a message item and passes the message id as the id extra.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.MessageListBean
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 消息条目点击: 打开消息详情
 */
class MessageItemClickListener(adapter: BaseQuickAdapter<MessageListBean, BaseViewHolder>, private val item: MessageListBean?) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null item or a null id makes the click do nothing.
        val id = item?.id ?: return
        v.context.startActivity(Intent(v.context, MessageDetailActivity::class.java).putExtra("id", id))
    }
}
