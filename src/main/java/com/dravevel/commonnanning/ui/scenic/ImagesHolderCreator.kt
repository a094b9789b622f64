/*
 * Supplies the carousel built in ImagesObserver with the item layout item_banner_img and one
 * NetWorkImageHolderView1 per page.
 */
package com.dravevel.commonnanning.ui.scenic

import android.app.Activity
import android.view.View
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.holder.NetWorkImageHolderView1
import io.agora.yview.banner.holder.CBViewHolderCreator

/**
 * 景区轮播
 */
class ImagesHolderCreator(private val observer: ImagesObserver) :CBViewHolderCreator{
    override fun createHolder(itemView: View): NetWorkImageHolderView1 {
        // The cast requires the activity's mContext to be an Activity instance, because that is
        // what the holder receives.
        val mContext = observer.activity.mContext as Activity
        return NetWorkImageHolderView1(itemView, mContext)

    }

    override fun getLayoutId(): Int {
        return R.layout.item_banner_img
    }
}
