/*
 * Describes one cart line: product ids, image, price, quantity with minimum and maximum purchase
 * limits, stock and a boolean status.
 */
package com.dravevel.commonnanning.ui.entity

data class CartListBean(
        val category: String,
        val image: String,
        val itemId: Int,
        val maxBuyNum: Int,
        val minBuyNum: Int,
        val pName: String,
        val pid: Int,
        val price: Double,
        val quantity: Int,
        val specification: String,
        val status: Boolean,
        val stock: Int,
        val title: String
)
