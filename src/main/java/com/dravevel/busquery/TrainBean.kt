package com.dravevel.busquery

/**
 * 火车车次
 */
data class TrainBean(
    val trainNo: String?,
    val fromStation: String?,
    val toStation: String?,
    val startTime: String?,
    val arriveTime: String?,
    val duration: String?,
    val price: String?
)
