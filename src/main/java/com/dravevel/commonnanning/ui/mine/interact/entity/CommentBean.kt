package com.dravevel.commonnanning.ui.mine.interact.entity

/**
 * 点评
 */
data class CommentBean(
    val head: String?,
    val nickname: String?,
    val createTime: String?,
    val content: String?
)
