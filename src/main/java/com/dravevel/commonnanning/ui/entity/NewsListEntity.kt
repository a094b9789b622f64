package com.dravevel.commonnanning.ui.entity

/**
 * 公告
 */
data class NewsListEntity(
    val id: String?,
    val title: String
)
