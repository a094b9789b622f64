/*
 * Holds order data as immutable values: one receiver, plus lists of hotel, specialty, team and
 * ticket entries, each specialty nesting one Products record. Hotels, Teams and Tickets declare no
 * fields, so they use identity equality.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 订单详情
 * @property receiver Receiver
 * @property hotels List<Hotels>
 * @property specialtys List<Specialty>
 * @property teams List<Teams>
 * @property tickets List<Tickets>
 */
data class OrderInfoBean(
    val receiver: Receiver,
    val hotels: List<Hotels>,
    val specialtys: List<Specialty>,
    val teams: List<Teams>,
    val tickets: List<Tickets>
) {
    data class Receiver(
        val address: String,
        val areaId: Int,
        val areaName: String,
        val consignee: String,
        val id: Int,
        val phone: String
    )

    class Hotels {

    }

    /**
     * Quantity and specification belong to the order line, while the nested product holds
     * catalogue data.
     */
    data class Specialty(
        val category: String,
        val pid: Int,
        val products: Products,
        val quantity: Int,
        val specification: String
    )

    class Teams

    class Tickets

    /**
     * Price is a String, so arithmetic needs parsing first; stock and buy limits have no range
     * checks.
     */
    data class Products(
        val contactWay: String,
        val factoryAddress: String,
        val image: String,
        val maxBuyNum: Int,
        val minBuyNum: Int,
        val name: String,
        val price: String,
        val specific: String,
        val stock: Int,
        val title: String
    )

}
