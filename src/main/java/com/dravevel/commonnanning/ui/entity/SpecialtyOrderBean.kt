/*
 * Order record joining a delivery receiver and a product snapshot with the chosen quantity and
 * specification, all read-only, with value equality from the data classes.
 */
package com.dravevel.commonnanning.ui.entity

data class SpecialtyOrderBean(
    val receiver: Receiver,
    val pid: Int,
    val products: Products,
    val quantity: Int,
    val specification: String
) {
    data class Receiver(
        val address: String,
        val areaId: String,
        val areaName: String,
        val consignee: String,
        val id: String,
        val phone: String
    )

    /**
     * Product details carried inside the order; buy limits and stock are plain numbers.
     */
    data class Products(
        val contactWay: String,
        val factoryAddress: String,
        val maxBuyNum: Int,
        val minBuyNum: Int,
        val name: String,
        val price: Double,
        val stock: Int,
        val title: String
    )
}
