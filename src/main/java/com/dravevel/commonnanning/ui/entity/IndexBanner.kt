/*
 * One banner page; img starts as an empty string instead of null.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * 轮播图的一页
 */
class IndexBanner {
    var img: String = ""
    var id: String? = null
}
