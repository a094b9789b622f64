/*
 * Holds one goods item as immutable values: prices and coordinates stay strings, sales is the only
 * number, and images nest as name–path pairs.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Every parameter is non-null and has no default, so each one must be supplied to build an
 * instance.
 */
data class GoodsDetailBean(
    val commodityType: String,
    val cover: String,
    val coverFourToThree: String,
    val coverOneToOne: String,
    val coverTwoToOne: String,
    val coverTwoToThree: String,
    val id: String,
    val images: List<Image>,
    val introduces: String,
    val latitude: String,
    val logisticsTip: String,
    val longitude: String,
    val name: String,
    val praiseCount: String,
    val recBrand: String,
    val recPlace: String,
    val shoopingTip: String,
    val summary: String,
    val sellPrice: String,
    val marketPrice: String,
    val sales: Int,
    val afterSale: List<String>,
    val specifications: List<String>,
    val parameters: String
) {
    data class Image(
        val name: String,
        val path: String
    )
}
