/*
 * Reuses HotelAdapter's card binding for nearby specialties and only swaps the click so it opens
 * the specialty detail.
 */
package com.dravevel.commonnanning.scenic

import android.app.Activity
import com.dravevel.commonnanning.ui.entity.FoundNearEy

/**
 * 周边特产, 点击打开特产详情
 */
class SpecialtyAdapter(activity: Activity, layoutRes: Int, data: MutableList<FoundNearEy>) : HotelAdapter(activity, layoutRes, data) {
    override fun itemClick(item: FoundNearEy?) = specialtyItemClickListener(activity, item)
}
