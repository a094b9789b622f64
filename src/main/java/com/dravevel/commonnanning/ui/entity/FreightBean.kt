/*
 * Immutable freight record; freight alone is a Double, while the price and num fields are Strings.
 */
package com.dravevel.commonnanning.ui.entity

data class FreightBean(
    val areaId: Int,
    val canDelivery: Boolean,
    val continueNum: String,
    val continuePrice: String,
    val explain: String,
    val freight: Double,
    val num: String,
    val pid: Int,
    val price: String,
    val quantity: Int
)
