package com.dravevel.commonnanning.ui.entity

/**
 * 广告位图片
 */
data class AdvertEntity(
    val id: String?,
    val pics: String?
)
