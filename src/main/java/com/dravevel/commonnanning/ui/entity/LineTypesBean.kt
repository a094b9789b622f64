/*
 * Wraps a list of entries, each holding one line-type string.
 */
package com.dravevel.commonnanning.ui.entity

data class LineTypesBean(
    val lineTypes: List<LineType>
) {
    data class LineType(
        val lineType: String
    )
}
