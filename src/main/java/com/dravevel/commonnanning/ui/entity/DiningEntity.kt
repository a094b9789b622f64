package com.dravevel.commonnanning.ui.entity

/**
 * 餐厅, tag 以逗号分隔
 */
data class DiningEntity(
    val id: String,
    val name: String?,
    val logo: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val tag: String?
)
