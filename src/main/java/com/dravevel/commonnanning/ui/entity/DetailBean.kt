/*
 * Immutable value holding one detail record; all thirteen properties are non-null Strings, so
 * construction needs every one supplied.
 */
package com.dravevel.commonnanning.ui.entity

data class DetailBean(
    val id: String,
    val name: String,
    val summary: String,
    val content: String,
    val code: String,
    val type: String,
    val url: String,
    val otherurl: String,
    val channelImage: String,
    val video: String,
    val audio: String,
    val path: String,
    val navImage: String
)
