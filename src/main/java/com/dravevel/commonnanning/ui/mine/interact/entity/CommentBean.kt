package com.dravevel.commonnanning.ui.mine.interact.entity

/**
 * 点评; 我的点赞、收藏、评论列表也用它: id 为点评 id(收藏、点赞为资源 id), title 为资源名称
 */
data class CommentBean(
    val head: String?,
    val nickname: String?,
    val createTime: String?,
    val content: String?,
    val id: String? = null,
    val type: String? = null,
    val title: String? = null
)
