/*
 * Java-facing wrapper that converts the start coordinates to strings, for example 22.8 to "22.8",
 * and passes everything to the navigation helper of the same name.
 */
package com.dravevel.utils

import android.app.Activity

/**
 * 当前位置(经纬度)到目的地的地图导航
 */
object MapNaviUtils {

    @JvmStatic
    fun isMapNaviUtils(activity: Activity, slat: Double, slon: Double, sname: String,
                       dlat: String, dlon: String, dname: String) {
        com.dravevel.commonnanning.helps_gdmap.MapNaviUtils.isMapNaviUtils(
                activity, slat.toString(), slon.toString(), sname, dlat, dlon, dname)
    }
}
