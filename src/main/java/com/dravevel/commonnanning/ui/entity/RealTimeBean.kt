/*
 * Pairs a list of Park records with one People record as immutable values.
 */
package com.dravevel.commonnanning.ui.entity

data class RealTimeBean(
        val park: List<Park>,
        val people: People
) {
    data class People(
        val comfort: String,
        val maximum: Int,
        val realPeople: Int,
        val totalPeople: Int
    )

    data class Park(
        val parkName: String,
        val total: Int,
        val used: Int
    )
}
