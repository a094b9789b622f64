/*
 * Holds one grid cell on the mine page; img is a drawable resource id.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 我的页面功能格子: 名称, 图标资源 id, 功能编号
 */
class ApplyModuleEntity {
    var name: String? = null
    var img: Int = 0
    var id: String? = null
}
