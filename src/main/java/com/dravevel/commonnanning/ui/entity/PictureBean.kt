/*
 * Immutable value holder pairing an integer id with non-null name and path strings.
 */
package com.dravevel.commonnanning.ui.entity

data class PictureBean(
    val id: Int,
    val name: String,
    val path: String
)
