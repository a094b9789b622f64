/*
 * Holds one message record; content and title may be null, while three identifiers are typed Any.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Equality, hashing and copy cover all ten properties.
 */
data class MessageListBean(
    val content: String?,
    val createtime: String,
    val hdCode: Any,
    val id: Int,
    val memberid: Int,
    val resourceId: Any,
    val siteId: Any,
    val status: Int,
    val title: String?,
    val type: Int
)
