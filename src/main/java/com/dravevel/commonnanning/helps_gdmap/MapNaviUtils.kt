/*
 * Builds a route deep link for the first installed map app, trying AMap before Baidu Maps, and
 * opens it with ACTION_VIEW. When neither app is installed it only shows a toast.
 */
package com.dravevel.commonnanning.helps_gdmap

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.example.tomasyb.baselib.util.ToastUtils

/**
 * 调起已安装的高德地图或百度地图导航, 起点经纬度为空时由地图用当前位置
 */
object MapNaviUtils {
    private const val AMAP = "com.autonavi.minimap"
    private const val BAIDU_MAP = "com.baidu.BaiduMap"

    @JvmStatic
    fun isMapNaviUtils(activity: Activity?, slat: String, slon: String, sname: String,
                       dlat: String?, dlon: String?, dname: String?) {
        if (activity == null) return
        // The start point, including sname, goes into the link only when both start coordinates
        // are non-empty. Otherwise it is left out.
        val hasStart = slat.isNotEmpty() && slon.isNotEmpty()
        val uri = when {
            isInstalled(activity, AMAP) -> "androidamap://route?sourceApplication=${Uri.encode(activity.packageName)}" +
                    (if (hasStart) "&slat=$slat&slon=$slon&sname=${Uri.encode(sname)}" else "") +
                    "&dlat=$dlat&dlon=$dlon&dname=${Uri.encode(dname ?: "")}&dev=0&t=0"
            // Baidu takes name and latlng together in one encoded value, and the coordinates are
            // declared as gcj02.
            isInstalled(activity, BAIDU_MAP) -> "baidumap://map/direction?" +
                    (if (hasStart) "origin=${Uri.encode("name:$sname|latlng:$slat,$slon")}&" else "") +
                    "destination=${Uri.encode("name:${dname ?: ""}|latlng:$dlat,$dlon")}" +
                    "&coord_type=gcj02&mode=driving&src=${Uri.encode(activity.packageName)}"
            else -> {
                ToastUtils.showShort("请先安装高德地图或百度地图")
                return
            }
        }
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /**
     * An app counts as installed when PackageManager finds its package. NameNotFoundException
     * means it is missing.
     */
    private fun isInstalled(activity: Activity, pkg: String): Boolean = try {
        activity.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
