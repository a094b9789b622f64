package com.dravevel.commonnanning.ui.entity

/**
 * 问答: 提问人头像和名称, 提问时间, 问题, 客服回复
 */
data class FaqListEntity(
    val head: String?,
    val siteMemberName: String?,
    val distanceTime: String?,
    val title: String?,
    val answer: String?
)
