/*
 * Immutable value holding an order id, sn and Long creation date.
 */
package com.dravevel.commonnanning.ui.entity

data class SaveOrderBean(
        val orderId: String,
        val sn: String,
        val createDate: Long
)
