/*
 * Builds click listeners that open the scenic, restaurant or specialty detail page for a nearby
 * place.
 */
package com.dravevel.commonnanning.scenic

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.FoundNearEy

// 周边条目点击: 打开对应详情, id 以字符串传递
fun scenicItemClickListener(activity: Activity, item: FoundNearEy?) = detailClick(activity, ScenicDetailActivity::class.java, item)

fun restaurantItemClickListener(activity: Activity, item: FoundNearEy?) = detailClick(activity, RestaurantDetailActivity::class.java, item)

fun specialtyItemClickListener(activity: Activity, item: FoundNearEy?) = detailClick(activity, SpecialtyDetailActivity::class.java, item)

/**
 * All three pages get the id as a string under "id". A null item sends a null extra.
 */
private fun detailClick(activity: Activity, detail: Class<out Activity>, item: FoundNearEy?) = View.OnClickListener {
    activity.startActivity(Intent(activity, detail).putExtra("id", item?.id?.toString()))
}
