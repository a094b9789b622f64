/*
 * Carries a buy-now order for JSON submission. Every amount and count is held as a String, and all
 * fields are null until set.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 立即购买的下单信息, 以 JSON 提交
 */
class CarOrderNow {
    var price: String? = null
    var totalAmount: String? = null
    var quantity: String? = null
    var contactName: String? = null
    var contactPhone: String? = null
    var memo: String? = null
    var contactAddress: String? = null
    var specification: String? = null
    var areaId: String? = null
}
