/*
 * Holds one specialty's detail record as immutable values, with coordinates, price and ratings
 * kept as strings and nested types for images, shopping info and the vo counters; it has no
 * behaviour beyond what data classes generate.
 */
package com.dravevel.commonnanning.ui.entity

data class SpecialtyDetailBean(
    val creditScore: String,
    val address: String,
    val cover: String,
    val coverFourToThree: String,
    val coverOneToOne: String,
    val coverTwoToOne: String,
    val coverTwoToThree: String,
    val vo: VoBean,
    val id: Int,
    val images: List<Image>,
    val introduce: String,
    val latitude: String,
    val longitude: String,
    val name: String,
    val opentime: String,
    val phone: String,
    val price: String,
    val resourceLevel: String,
    val shopingInfo: ShopingInfo,
    val summary: String,
    val tag: String
) {
    data class Image(
        val name: String,
        val path: String
    )

    data class ShopingInfo(
        val bank: String,
        val businessHours: String,
        val id: Int,
        val payWay: String,
        val resType: String,
        val unitType: String
    )

    /**
     * Unlike the other types this is not a data class, so instances compare by identity and have
     * no copy; both counts default to zero when not passed.
     */
    class VoBean(
        val enshrine: Int = 0,
        val thumb: Int = 0
    )
}
