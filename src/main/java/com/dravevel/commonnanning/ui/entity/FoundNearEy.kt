package com.dravevel.commonnanning.ui.entity

/**
 * 周边资源 (景点, 酒店, 餐厅, 特产), tag 以逗号分隔
 */
data class FoundNearEy(
    val id: Int,
    val name: String?,
    val intro: String?,
    val introduce: String?,
    val logo: String?,
    val image: String?,
    val tag: String?,
    val address: String?,
    val price: String?,
    val latitude: String?,
    val longitude: String?
)
