/*
 * Immutable holder of four non-null strings, so any counts are kept as text.
 */
package com.dravevel.commonnanning.ui.entity

data class People(
    val comfort: String,
    val maximum: String,
    val realPeople: String,
    val totalPeople: String
)
