package com.dravevel.busquery

/**
 * 公交站点, lines 为途经线路
 */
data class BusStationBean(
    val name: String?,
    val address: String?,
    val lines: String?,
    val latitude: String?,
    val longitude: String?
)
