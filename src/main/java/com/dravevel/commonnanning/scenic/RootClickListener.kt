/*
 * Opens the restaurant detail for a dining list row, using the adapter's activity as the context.
 */
package com.dravevel.commonnanning.scenic

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.DiningEntity

/**
 * 餐厅列表条目: 打开餐厅详情
 */
class RootClickListener(private val adapter: DiningListAdapter, private val item: DiningEntity?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The id is already a String and is sent under "id".
        adapter.activity.startActivity(Intent(adapter.activity, RestaurantDetailActivity::class.java).putExtra("id", item?.id))
    }
}
