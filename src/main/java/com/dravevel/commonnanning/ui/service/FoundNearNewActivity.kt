/*
 * Lists nearby facilities of one type, ten per page with load-more, and shows each one's distance
 * from the user along with a navigation action. The curentType extra picks both the screen title
 * and the request filter. The user's position is read from shared preferences on every request and
 * every bound row, so the distance text and the navigation start always use the latest stored
 * values.
 */
package com.dravevel.commonnanning.ui.service

import android.support.v7.widget.LinearLayoutManager
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.helps_gdmap.MapNaviUtils
import com.dravevel.commonnanning.helps_gdmap.MapUtils
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils
import kotlinx.android.synthetic.main.activity_head_list.*

/**
 * 附近的服务设施: curentType 6 厕所, 7 出入口, 8 售票处, 10 停车场, 11 医疗点, 14 游客服务中心;
 * 由近到远列出, 显示离当前位置的距离, 可导航前往
 */
class FoundNearNewActivity : BaseActivity() {

    // Lazy, so the intent is read only once the activity exists. A missing extra gives 0, which
    // has no title entry.
    private val curentType by lazy { intent.getIntExtra("curentType", 0) }
    // Keys not listed here, for example 9, fall back to the generic title in initView.
    private val titles = mapOf(6 to "厕所", 7 to "出入口", 8 to "售票处", 10 to "停车场", 11 to "医疗点", 14 to "游客服务中心")
    private var page = 1
    // Declared before the adapter because property initializers run in order. The adapter is built
    // over this same list, so rows appear by appending here and then notifying.
    private val data = arrayListOf<FoundNearEy>()
    private val adapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_found_near, data) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            helper?.setText(R.id.mNameTv, item?.name)
            helper?.setText(R.id.mAddressTv, item?.address)
            // The distance is recomputed on each bind from the facility's coordinates and the
            // stored latitude and longitude.
            helper?.setText(R.id.mDistanceTv, "距您" + MapUtils.calculateLineDistance(item?.latitude, item?.longitude, sp("latitude"), sp("longitude")))
            helper?.setOnClickListener(R.id.mNaviTv) {
                // Passes the stored latitude, longitude and cityAddress, followed by the
                // facility's coordinates and name.
                MapNaviUtils.isMapNaviUtils(this@FoundNearNewActivity, sp("latitude"), sp("longitude"), sp("cityAddress"),
                        item?.latitude, item?.longitude, item?.name)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_head_list

    override fun initView() {
        mHeadView.setTitle(titles[curentType] ?: "周边服务")
        recyclerview.layoutManager = LinearLayoutManager(this)
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The page number advances before the fetch, so successive load-more calls ask for
            // page 2, then 3, and so on.
            page += 1
            getData()
        }, recyclerview)
        recyclerview.adapter = adapter
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        RetrofitHelper.apiService.getNearbyFacility(page, 10, sp("latitude"), sp("longitude"), curentType)
                .execute(object : DefaultObserver<FoundNearEy>() {
                    override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                        // pageDeal receives the page, the list, the response, the adapter and the
                        // animator before this page's items are appended.
                        Utils.pageDeal(page, data, response, adapter, view = viewAnimator)
                        response?.datas?.let { data.addAll(it) }
                        adapter.notifyDataSetChanged()
                    }
                })
    }

    private fun sp(key: String) = SPUtils.getInstance().getString(key)
}
