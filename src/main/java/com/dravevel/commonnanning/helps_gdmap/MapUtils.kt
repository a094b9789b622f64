/*
 * Computes the great-circle distance between two coordinates given as strings, using the haversine
 * formula on a sphere of radius 6371000 m, and formats it for display.
 */
package com.dravevel.commonnanning.helps_gdmap

import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtils {
    private const val EARTH_RADIUS = 6371000.0

    /**
     * 两点直线距离, 不足1000米显示"xxxm", 否则"x.xkm"; 经纬度缺失或不是数字时显示"未知"
     */
    @JvmStatic
    fun calculateLineDistance(lat1: String?, lng1: String?, lat2: String?, lng2: String?): String {
        val latitude1 = lat1?.toDoubleOrNull()
        val longitude1 = lng1?.toDoubleOrNull()
        val latitude2 = lat2?.toDoubleOrNull()
        val longitude2 = lng2?.toDoubleOrNull()
        if (latitude1 == null || longitude1 == null || latitude2 == null || longitude2 == null) return "未知"
        val dLat = Math.toRadians(latitude2 - latitude1)
        val dLng = Math.toRadians(longitude2 - longitude1)
        val h = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(latitude1)) * cos(Math.toRadians(latitude2)) * sin(dLng / 2) * sin(dLng / 2)
        val meters = 2 * EARTH_RADIUS * asin(sqrt(h))
        // For example, 850.4 m gives 850m and 1234 m gives 1.2km. 999.6 m prints 1000m because the
        // test uses the unrounded value. Locale.US keeps the decimal point a dot in every locale.
        return if (meters < 1000) "${meters.roundToInt()}m" else String.format(Locale.US, "%.1fkm", meters / 1000)
    }
}
