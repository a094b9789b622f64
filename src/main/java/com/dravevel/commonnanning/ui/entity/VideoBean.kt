/*
 * Holds one video entry; every field, even coordinates and view counts, is a non-null String.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * As a data class, equality and hashing compare all thirteen properties.
 */
data class VideoBean(
    val cover: String,
    val coverFourToThree: String,
    val coverOneToOne: String,
    val coverTwoToOne: String,
    val coverTwoToThree: String,
    val id: String,
    val latitude: String,
    val longitude: String,
    val monitorPath: String,
    val name: String,
    val sourceName: String,
    val viewNum: String,
    val viewNumToDay: String
)
