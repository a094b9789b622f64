/*
 * Immutable single-field wrapper for an sn string, compared by value.
 */
package com.dravevel.commonnanning.ui.entity

data class SnBean(
        val sn: String
)
