package com.dravevel.commonnanning.ui.mine.interact.entity

/**
 * 筛选用的类型或等级: 名称和取值
 */
data class SceneryType(
    val name: String?,
    val skey: String?
)
