/*
 * Binds one restaurant row. It loads the logo with a default banner image, fills name and address,
 * and shows a straight-line distance from the saved user position to the restaurant. A nested
 * horizontal list shows up to two tags, and a click listener goes on the row root.
 */
package com.dravevel.commonnanning.scenic

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.helps_gdmap.MapUtils
import com.dravevel.commonnanning.ui.entity.DiningEntity
import com.dravevel.commonnanning.utils.GlideUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.util.SPUtils

class DiningListAdapter(val activity: RestaurantListActivity,layoutRes: Int, data: MutableList<DiningEntity>?)
    : BaseQuickAdapter<DiningEntity, BaseViewHolder>(layoutRes, data) {
    override fun convert(helper: BaseViewHolder?, item: DiningEntity?) {
        GlideUtils.loadImage(activity,helper?.getView<ImageView>(R.id.mBgIv),item?.logo,com.dravevel.guide.R.mipmap.banner_default)
        helper?.setText(R.id.mNameTv,item?.name)
        helper?.setText(R.id.mAddressTv,item?.address)
        // The user position is read from SPUtils under the keys "latitude" and "longitude" on
        // every bind. It is passed with the item's coordinates to MapUtils.calculateLineDistance,
        // whose result is shown after the prefix text.
        helper?.setText(R.id.mDistanceTv,"距您直线 ${MapUtils.calculateLineDistance(SPUtils.getInstance().getString("latitude"),SPUtils.getInstance().getString("longitude"),item?.latitude,item?.longitude)}")
        val rv = helper?.getView<RecyclerView>(R.id.mRestaurantTagRv)
        // A new layout manager and tag adapter are made on each bind, so a recycled row never
        // keeps the tags of the item it showed before.
        rv?.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        var originDatas = arrayListOf<String>()
        // A null or empty tag string leaves the list empty, so no tags are shown. Otherwise the
        // string is split on commas.
        if (item?.tag !=null && item?.tag?.length!! > 0){
            originDatas.addAll(item?.tag?.split(",")!!)
        }
        var datas = arrayListOf<String>()
        // Only indexes 0 and 1 are kept. For example, "a,b,c" gives ["a","b"], and "a" gives
        // ["a"].
        for ((index,value) in originDatas.withIndex()){
            if (index >1) break
            datas.add(value)
        }
        val tagAdapter = object : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_tag,datas){
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.mTagTv,item)
            }
        }
        rv?.adapter = tagAdapter
        // A new listener is made for each bind and is given this adapter and the bound item.
        helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(RootClickListener(this, item))
    }
}
