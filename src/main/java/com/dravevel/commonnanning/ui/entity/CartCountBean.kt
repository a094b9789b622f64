/*
 * Carries cart price figures as strings: amount, delivery fee, total.
 */
package com.dravevel.commonnanning.ui.entity

data class CartCountBean(
        val amount: String,
        val deliverFee: String,
        val totalAmount: String
)
