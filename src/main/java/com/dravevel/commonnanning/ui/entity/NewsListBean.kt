package com.dravevel.commonnanning.ui.entity

/**
 * 资讯
 */
data class NewsListBean(
    val id: String,
    val title: String?,
    val summary: String?,
    val publishtime: String?,
    val viewCount: Int,
    val cover: String?,
    val content: String?
)
