/*
 * Holds one record of text fields plus a string list; as a data class it gets generated equals,
 * hashCode, copy and componentN over every property.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * All properties are non-nullable, and latitude and longitude are Strings that callers must parse
 * before numeric use.
 */
data class RangeScenicBean(
        val address: String,
        val advicedate: String,
        val audioPath: String,
        val bestSeason: String,
        val describe: String,
        val id: String,
        val image: String,
        val imageFourToThree: String,
        val imageOneToOne: String,
        val imageTwoToOne: String,
        val imageTwoToThree: String,
        val img: List<String>,
        val introduce: String,
        val latitude: String,
        val longitude: String,
        val monitorPath: String,
        val name: String,
        val opentime: String,
        val panoramaPath: String,
        val panoramaPathApp: String,
        val tags: String,
        val video: String
)
