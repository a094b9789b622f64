package com.dravevel.commonnanning.ui.entity

data class UserInfoEntity(
        val id: String?,
        val account: String?,
        val nickname: String?,
        val head: String?
)
