/*
 * Holds the user's profile plus token, ucId and ucToken, the same names CommonRequest reads from
 * SPUtils. Fields after head default to null, so a response may leave them out.
 */
package com.dravevel.commonnanning.ui.entity

data class UserInfoEntity(
        val id: String?,
        val account: String?,
        val nickname: String?,
        val head: String?,
        val token: String? = null,
        val ucId: String? = null,
        val ucToken: String? = null,
        val realName: String? = null,
        val phone: String? = null,
        val birthday: String? = null,
        val gender: String? = null,
        val localCity: String? = null,
        val usualCity: String? = null
)
