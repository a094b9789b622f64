/*
 * Switches the left column of the filter popup in RestaurantListActivity, then redraws it and
 * refreshes the right-hand options.
 */
package com.dravevel.commonnanning.scenic

import android.view.View
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 筛选弹窗左侧 (等级/类型) 切换: 右侧换成对应的选项
 */
class SelectorClickListener(private val adapter: BaseQuickAdapter<String, BaseViewHolder>, private val helper: BaseViewHolder?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This works only when the clicked view belongs to a RestaurantListActivity; otherwise the
        // cast fails.
        val activity = v?.context as RestaurantListActivity
        activity.selectType = helper?.adapterPosition ?: 0
        activity.selectorPosition = activity.selectType
        adapter.notifyDataSetChanged()
        activity.popupSelector()
    }
}
