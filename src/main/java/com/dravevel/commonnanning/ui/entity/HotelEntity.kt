package com.dravevel.commonnanning.ui.entity

/**
 * 酒店 (列表与详情), tag、facility 以逗号分隔, star 为星级, vo 为当前用户的点赞收藏
 */
data class HotelEntity(
    val id: String,
    val name: String?,
    val intro: String?,
    val introduce: String?,
    val tips: String?,
    val logo: String?,
    val images: List<String>?,
    val tag: String?,
    val facility: String?,
    val star: Float,
    val price: String?,
    val source: String?,
    val address: String?,
    val phone: String?,
    val latitude: String?,
    val longitude: String?,
    val panoramaPath: String?,
    val creditScore: String?,
    val vo: SpecialtyDetailBean.VoBean?
)
