package com.dravevel.commonnanning.ui.entity

/**
 * 投诉: open 1 公开; status 0 待处理, 1 已处理; resolve/satisfied 1 是 0 否, 为空表示还未评价
 */
data class ComplaintBean(
    val id: String,
    val code: String?,
    val name: String?,
    val sex: String?,
    val phone: String?,
    val toComplaint: String?,
    val address: String?,
    val type: String?,
    val title: String?,
    val content: String?,
    val createTime: String?,
    val open: Int,
    val pics: List<String>?,
    val status: Int,
    val result: String?,
    val resultTime: String?,
    val consultPhone: String?,
    val resolve: Int?,
    val satisfied: Int?,
    val suggest: String?
)
