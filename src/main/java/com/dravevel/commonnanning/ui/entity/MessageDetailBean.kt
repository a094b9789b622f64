/*
 * Holds one message; every field is nullable with no default, so readers must check each for null.
 */
package com.dravevel.commonnanning.ui.entity

data class MessageDetailBean(
    val title: String?,
    val contentDetail: String?,

    val createtime: String?,
    val status: Int?,
    val type: Int?,
    val content: String?,
    val id: Int?,
    val memberid: Int?
)
