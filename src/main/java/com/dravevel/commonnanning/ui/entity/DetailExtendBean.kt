/*
 * Holds a route's itinerary: one LineTravelBean per day, each with its title and its list of
 * activities.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 线路行程, 每天一项
 */
data class DetailExtendBean(
    val lineTravel: List<LineTravelBean>
) {
    data class LineTravelBean(
        val lineTravelDay: Int,
        val lineTravelTitle: String,
        val activities: List<ActivityBean>
    ) {
        data class ActivityBean(
            val activityContent: String?
        )
    }
}
