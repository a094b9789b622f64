/*
 * Lists specialty items under the title 特产, with paging, pull-to-refresh and load-more wired the
 * same way as the scenic list. The rows come from getAroundMap with "4" as the fifth argument.
 * Each row shows a name, intro, cover image, address, up to two tags split from a comma-separated
 * string, and a price row that is hidden when the price is an empty string. Clicking a row calls
 * specialtyItemClickListener. page, data and adapter are shared between the listeners and the
 * network observer.
 */
package com.dravevel.commonnanning.scenic

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.activity_specialty_list.*

class SpecialtyListActivity : BaseActivity() {
    override fun initView() {
        mHeadView.setTitle("特产")
        setAdapter()
        smartRefreshLayout.setOnRefreshListener {
            page = 1
            initData()
            smartRefreshLayout.finishRefresh(500)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_specialty_list
    }

    // This must stay above adapter, since adapter's initializer receives it and initializers run
    // in declaration order.
    private val data: MutableList<FoundNearEy> = mutableListOf()

    private val adapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(
        R.layout.item_specialty_list,
        data
    ) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {

            helper?.setText(R.id.mNameTv, item?.name)
            helper?.setText(R.id.mIntroTv, item?.intro)
            GlideUtils.loadImage(
                this@SpecialtyListActivity,
                helper?.getView(R.id.mCoverIv),
                item?.logo,
                R.mipmap.banner_default
            )
            helper?.getView<ConstraintLayout>(R.id.ll_root)?.setOnClickListener(specialtyItemClickListener(this@SpecialtyListActivity, item))

            // tags are comma separated; at most the first two are shown
            if (item?.tag?.isEmpty() == true) {
                helper?.getView<TextView>(R.id.mTag1Tv)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.mTag2Tv)?.visibility = View.GONE
            } else {
                helper?.getView<TextView>(R.id.mTag1Tv)?.visibility = View.VISIBLE
                val tagArr = item?.tag?.split(",")
                // The elvis operator binds tighter than <, so this reads (size ?: 0) < 2. For
                // example, "a,b,c" splits into three parts and shows a and b, while "a" shows only
                // a.
                if (tagArr?.size ?: 0 < 2) {
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility = View.GONE
                    helper?.setText(R.id.mTag1Tv, tagArr?.get(0))
                } else {
                    helper?.getView<TextView>(R.id.mTag2Tv)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mTag1Tv, tagArr?.get(0))
                    helper?.setText(R.id.mTag2Tv, tagArr?.get(1))
                }


            }
            helper?.setText(R.id.mAddressTv, item?.address)

            // Only an exact empty string hides the price row. A null price fails the == "" test,
            // so the row is shown with null text.
            if (item?.price == "") {
                helper?.getView<LinearLayout>(R.id.mPriceLl)?.visibility = View.GONE
            } else {

                helper?.getView<LinearLayout>(R.id.mPriceLl)?.visibility = View.VISIBLE
                helper?.setText(R.id.mPriceTv, if (item?.price == "") "0" else item?.price)
            }


        }

    }

    fun setAdapter() {

        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The load-more callback increases page before calling initData, so requests go 1, 2, 3
        // with 10 items each.
        adapter.setOnLoadMoreListener({
            page += 1
            initData()
        }, recyclerview)
        recyclerview.adapter = adapter
    }

    override fun initData() {
        getSpecialty()
    }

    private var page = 1
    private var pageSize = 10

    fun getSpecialty() {
        RetrofitHelper.getApiService().getAroundMap(
            page.toString(), pageSize.toString(), "30.331986",
            "104.241131", "4", "5000"
        ).execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(entity: BaseResponse<FoundNearEy>?) {
                // Unlike the scenic lists, pageDeal and notifyDataSetChanged run even when entity
                // or its datas is null; only addAll is skipped, through the let.
                Utils.pageDeal(page, data as ArrayList<*>, entity, adapter, viewAnimator)
                entity?.datas?.let { data.addAll(it) }
                adapter.notifyDataSetChanged()
            }

        })
    }

}
