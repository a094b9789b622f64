package com.dravevel.commonnanning.ui.entity

/**
 * 线路详情
 */
data class RouteDetailBean(
    val lineCity: String
)
