package com.dravevel.commonnanning.ui.entity

/**
 * 全景
 */
data class PanoramaListBean(
    val name: String?,
    val coverpicture: String?
)
