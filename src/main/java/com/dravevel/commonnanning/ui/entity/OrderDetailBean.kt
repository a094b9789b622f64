package com.dravevel.commonnanning.ui.entity

/**
 * 订单详情
 */
data class OrderDetailBean(
    val sn: String,
    val supplier: String,
    val productName: String,
    val price: String,
    val quantity: String,
    val totalAmount: String,
    val deliverFee: String?,
    val paymentAmount: String,
    val createDate: String,
    val paymentDate: String?,
    val method: String?,
    val category: String,
    val productId: Int,
    val thumbnail: String,
    val paymentStatus: String,
    val orderStatus: String,
    val refundStatus: String,
    val contactName: String,
    val contactMobile: String,
    val address: String?,
    val refundAmount: String?,
    val refundReason: String?
)
