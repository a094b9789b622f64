/*
 * Holds one picture list entry, with nearly all fields typed as String, plus a nested class of Int
 * counters.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Width, height, praiseCount and viewCount are strings, so they need parsing before any
 * arithmetic.
 */
data class PictureListBean(
    val createTime: String,
    val dataName: String,
    val height: String,
    val id: String,
    val interactionVo: InteractionVo,
    val level: String,
    val praiseCount: String,
    val recommend: String,
    val region: String,
    val sourceId: String,
    val sourceType: String,
    val summary: String,
    val title: String,
    val type: String,
    val url: String,
    val viewCount: String,
    val width: String
    ){
    /**
     * Unlike the outer counts, these are Int, so they add and compare directly.
     */
    data class InteractionVo(
        val enshrine: Int,
        val recordOne: Int,
        val recordTwo: Int,
        val share: Int,
        val thumb: Int
    )
}
