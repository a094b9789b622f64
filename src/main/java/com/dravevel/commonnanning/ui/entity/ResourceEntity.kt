package com.dravevel.commonnanning.ui.entity

/**
 * 筛选项: 显示的 key 和提交的 value
 */
data class ResourceEntity(
    val key: String,
    val value: String
)
