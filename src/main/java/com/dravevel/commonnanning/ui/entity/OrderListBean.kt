/*
 * Holds one order's data as an immutable record with no behaviour of its own, and as a data class
 * it gets equals, hashCode, toString and copy over every constructor field.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Every field is non-null and has no default, so each must be supplied.
 */
data class OrderListBean(
    val amount: Double,
    val businessType: String,
    val category: String,
    val child: Int,
    val childPrice: Int,
    val consumeQuantity: Int,
    val consumeStatus: String,
    val contactMobile: String,
    val contactName: String,
    val date: String,
    val discussStatus: Boolean,
    val fullName: String,
    val id: Int,
    val inited: Int,
    val invoiceStatus: String,
    val isExits: String,
    val isExpired: String,
    val isMarketable: String,
    val orderStatus: String,
    val paymentStatus: String,
    val price: Int,
    val productCategory: String,
    val productId: Int,
    val quantity: Int,
    val refundStatus: String,
    val resourceCode: String,
    val returnQuantity: Int,
    val returningQuantity: Int,
    val shippingStatus: String,
    val sn: String,
    val thumbnail: Int,
    val totalAmount: Double
)
