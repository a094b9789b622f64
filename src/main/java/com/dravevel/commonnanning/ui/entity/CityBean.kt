/*
 * Wraps a list of areas, each with a code, a value and cities.
 */
package com.dravevel.commonnanning.ui.entity

data class CityBean(
    val area: List<Area>
) {
    data class Area(
        val cities: List<Cities>,
        val code: String,
        val value: String
    ) {
        class Cities
    }
}
