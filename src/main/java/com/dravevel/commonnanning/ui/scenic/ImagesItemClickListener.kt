/*
 * Shared item-click listener for the scenic image carousel; its callback ignores every position.
 */
package com.dravevel.commonnanning.ui.scenic

import io.agora.yview.banner.listener.OnItemClickListener

/**
 * 景区轮播
 */
object ImagesItemClickListener :OnItemClickListener{
    override fun onItemClick(position: Int) {
    }
}
