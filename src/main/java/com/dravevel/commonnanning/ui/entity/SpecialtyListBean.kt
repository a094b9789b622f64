package com.dravevel.commonnanning.ui.entity

/**
 * 特产商品
 */
data class SpecialtyListBean(
    val pid: Int,
    val name: String,
    val logo: String,
    val sellPrice: String,
    val sales: Int,
    val isIsRecommend: Boolean,
    val startAreaCity: String
)
