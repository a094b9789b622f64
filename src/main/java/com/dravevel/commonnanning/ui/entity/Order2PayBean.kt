/*
 * Holds one payment record as immutable values: the outer bean carries totals, statuses and
 * identifiers, and nests lists of Order and PaymentPlugin entries; as data classes, all three get
 * value-based equals, hashCode, copy and toString.
 */
package com.dravevel.commonnanning.ui.entity

data class Order2PayBean(
    val amount: Double,
    val memberId: Int,
    val method: String,
    val orderStatus: String,
    val orders: List<Order>,
    val payDate: Long,
    val paymentPlugins: List<PaymentPlugin>,
    val paymentSn: String,
    val paymentStatus: String,
    val refundsStatus: String,
    val sn: String
) {
    /**
     * One ordered item, holding its contact, address, price, quantity and product details.
     */
    data class Order(
        val address: String,
        val amount: Double,
        val areaName: String,
        val autoCancelTime: Int,
        val contactMobile: String,
        val contactName: String,
        val createDate: Long,
        val fullName: String,
        val id: Int,
        val name: String,
        val onePrice: Double,
        val productImage: String,
        val quantity: Int,
        val skuTitle: String,
        val sn: String,
        val specific: String
    )

    /**
     * One payment option, holding its logo, names and plugin identifier.
     */
    data class PaymentPlugin(
        val logo: String,
        val name: String,
        val paymentName: String,
        val paymentPluginId: String
    )
}
