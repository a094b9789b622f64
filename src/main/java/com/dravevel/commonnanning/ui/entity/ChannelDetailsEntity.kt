package com.dravevel.commonnanning.ui.entity

/**
 * 频道详情, content 为 HTML
 */
data class ChannelDetailsEntity(
    val content: String?
)
