/*
 * Reuses HotelAdapter's card binding for nearby restaurants and only swaps the click so it opens
 * the restaurant detail.
 */
package com.dravevel.commonnanning.scenic

import android.app.Activity
import com.dravevel.commonnanning.ui.entity.FoundNearEy

/**
 * 周边餐厅, 点击打开餐厅详情
 */
class RestaurantAdapter(activity: Activity, layoutRes: Int, data: MutableList<FoundNearEy>) : HotelAdapter(activity, layoutRes, data) {
    override fun itemClick(item: FoundNearEy?) = restaurantItemClickListener(activity, item)
}
