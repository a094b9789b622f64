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
        val a = lat1?.toDoubleOrNull()
        val b = lng1?.toDoubleOrNull()
        val c = lat2?.toDoubleOrNull()
        val d = lng2?.toDoubleOrNull()
        if (a == null || b == null || c == null || d == null) return "未知"
        val dLat = Math.toRadians(c - a)
        val dLng = Math.toRadians(d - b)
        val h = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(a)) * cos(Math.toRadians(c)) * sin(dLng / 2) * sin(dLng / 2)
        val meters = 2 * EARTH_RADIUS * asin(sqrt(h))
        return if (meters < 1000) "${meters.roundToInt()}m" else String.format(Locale.US, "%.1fkm", meters / 1000)
    }
}
