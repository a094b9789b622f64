package com.dravevel.commonnanning.ui.entity

/**
 * 线路详情
 */
data class RouteDetailBean(
    val lineCity: String,
    val lineType: String,
    val productName: String,
    val minSellPrice: String,
    val marketPrice: String,
    val childPrice: String,
    val commentLevel: String,
    val feature: String?,
    val buyRule: String,
    val productImages: List<LineEntity.ProductImage>
)
