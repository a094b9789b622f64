package com.dravevel.commonnanning.ui.entity

/**
 * 子景点
 */
data class ScenicChild(
    val id: String,
    val name: String?,
    val introduce: String?,
    val image: String?
)
