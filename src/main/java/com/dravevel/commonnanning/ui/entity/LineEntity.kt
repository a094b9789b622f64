/*
 * Describes a route product in lists. Prices and rating arrive as strings, and images arrive as a
 * list of source paths.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 线路产品, feature 以空格分隔
 */
data class LineEntity(
    val productId: Int,
    val productName: String,
    val lineCity: String,
    val commentLevel: String,
    val minSellPrice: String,
    val feature: String?,
    val productImages: List<ProductImage>
) {
    data class ProductImage(
        val source: String
    )
}
