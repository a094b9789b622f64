package com.dravevel.commonnanning.ui.entity

/**
 * 攻略
 */
data class TravelGuideBean(
    val collection: Int,
    val comment: Int,
    val cover: String,
    val coverFourToThree: String,
    val coverOneToOne: String,
    val coverTwoToOne: String,
    val coverTwoToThree: String,
    val digest: String,
    val givePoint: Int,
    val head: String,
    val id: Int,
    val recommended: Int,
    val share: Int,
    val title: String,
    val updateTime: String,
    val viewCount: Int,
    val content: String?
)
