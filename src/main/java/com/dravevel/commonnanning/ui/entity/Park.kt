/*
 * Holds parking counts; total 10 and used 3 give the string "7".
 */
package com.dravevel.commonnanning.ui.entity

data class Park(
    val parkName: String,
    val total: Int,
    val used: Int
) {
    fun getLeaveNumber() = "${total - used}"
}
