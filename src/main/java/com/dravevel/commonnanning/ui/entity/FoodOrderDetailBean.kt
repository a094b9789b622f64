/*
 * Maps the food package detail response: one products object holding images, the day's price pair
 * and feature names.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 美食套餐详情
 */
data class FoodOrderDetailBean(
    val products: ProductsBean
) {
    data class ProductsBean(
        val name: String,
        val refundInfo: String,
        val validity: String,
        val address: String,
        val detail: String?,
        val businessPhone: String,
        val productImages: List<ImageBean>,
        val dayPrice: DayPriceBean,
        val feature: List<FeatureBean>
    ) {
        /**
         * Each image comes in two sizes.
         */
        data class ImageBean(
            val large: String,
            val medium: String
        )

        /**
         * Both prices are Doubles, unlike the String prices in the list entities.
         */
        data class DayPriceBean(
            val price: Double,
            val marketPrice: Double
        )

        data class FeatureBean(
            val featureName: String
        )
    }
}
