/*
 * Immutable value holder for one parking entry, with generated equals, hashCode and copy.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Every field may be null, and coordinates stay strings.
 */
data class ParkingListBean(
    val address: String?,
    val charging: String?,
    val id: String?,
    val lang: String?,
    val latitude: String?,
    val longitude: String?,
    val name: String?,
    val parkNumber: String?,
    val region: String?,
    val serviceTime: String?,
    val shortname: String?,
    val site: String?,
    val state: Int?

)
