/*
 * Pairs one People value with a list of Park values.
 */
package com.dravevel.commonnanning.ui.entity

data class KeLiuBean(
    val people: People,
    val park: List<Park>
)
