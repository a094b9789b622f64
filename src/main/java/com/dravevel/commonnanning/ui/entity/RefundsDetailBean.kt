/*
 * Prices are Doubles. child and childPrice matter only for the "line" category, and refunds
 * carries one fee per entry.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 退款前的订单信息: category 为 "line" 时分成人和儿童
 */
data class RefundsDetailBean(
    val category: String,
    val thumbnail: String,
    val quantity: Int,
    val child: Int,
    val price: Double,
    val childPrice: Double,
    val refunds: List<Refund>
) {
    data class Refund(
        val fee: Double
    )
}
