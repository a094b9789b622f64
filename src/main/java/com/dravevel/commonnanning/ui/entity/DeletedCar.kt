/*
 * Identifies one cart line by product id, specification and quantity, all held as strings.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 购物车中的一项 (商品 id, 规格, 数量), 以 JSON 提交
 */
class DeletedCar {
    var id: String? = null
    var specification: String? = null
    var quantity: String? = null
}
