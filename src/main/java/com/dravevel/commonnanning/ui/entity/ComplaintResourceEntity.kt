package com.dravevel.commonnanning.ui.entity

/**
 * 可投诉的资源
 */
data class ComplaintResourceEntity(
    val resourceId: String,
    val resourceName: String
)
