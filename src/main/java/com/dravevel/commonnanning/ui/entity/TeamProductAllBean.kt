/*
 * Flat read-only record of a team's product listing: pricing, location, sales and feature tags,
 * with coordinates and prices stored as strings rather than numbers.
 */
package com.dravevel.commonnanning.ui.entity

data class TeamProductAllBean(
    val address: String,
    val businessOfTeamName: String,
    val businessOfTeamType: String,
    val detail: String,
    val featureList: List<String>,
    val isRecommend: Boolean,
    val latitude: String,
    val longitude: String,
    val marketPrice: String,
    val minSellPrice: String,
    val name: String,
    val phone: String,
    val pid: Int,
    val productImage: String,
    val sales: Int,
    val specialty: String
)
