/*
 * Shows a list of question-and-answer entries in a RecyclerView inside a pull-to-refresh layout.
 * onViewCreated registers for events, attaches the adapter, makes the first request and hooks up
 * refreshing. The first load, every pull-to-refresh and every SunSuessEvent all go through
 * getFaqList, which replaces the contents of datas with the returned entries. mAdapter is built
 * over that same datas list, so rows update by changing the list in place and calling
 * notifyDataSetChanged. setAdapter runs before the first getFaqList so the adapter is attached
 * before results arrive.
 */
package com.dravevel.commonnanning.ui.scenic

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewAnimator

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.common.SunSuessEvent
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FaqListEntity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *问答列表
 **/
class TotleFaqFragment : Fragment() {
    companion object {
        fun newInstance(): TotleFaqFragment {
            return TotleFaqFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_refresh_recyclerview_list, container, false)
    }


    /**
     * The adapter holds this same list reference, so it is cleared and refilled in place and never
     * reassigned.
     */
    private val datas = ArrayList<FaqListEntity>()
    private val mAdapter = object : BaseQuickAdapter<FaqListEntity, BaseViewHolder>(R.layout.item_faq_list, datas) {
            // Binds one row: the avatar as a circular image with a default placeholder, followed
            // by name, time and title.
            override fun convert(helper: BaseViewHolder?, item: FaqListEntity?) {
                GlideUtils.loadCircleImage(activity, helper?.getView(R.id.iv_head), item?.head, com.dravevel.guide.R.mipmap.banner_default)
                helper?.getView<TextView>(R.id.tv_name)?.text = item?.siteMemberName
                helper?.getView<TextView>(R.id.tv_time)?.text = item?.distanceTime
                helper?.getView<TextView>(R.id.tv_title_faq)?.text = item?.title
                // The reply block is hidden when the answer is null, empty or whitespace.
                // Otherwise it is shown with a coloured label prefix. Both branches set
                // visibility, so a recycled row does not keep the state left by the previous item.
                if (item?.answer.isNullOrBlank()) helper?.getView<RelativeLayout>(R.id.ll_root)?.visibility = View.GONE
                else {
                    helper?.getView<RelativeLayout>(R.id.ll_root)?.visibility = View.VISIBLE
                    helper?.setText(R.id.tv_reply, Html.fromHtml("<font color='#00ceb9'>客服回复：</font>${item?.answer}"))
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView; each SunSuessEvent reloads the list.
        EventBus.getDefault().register(this)
        initData()
        // Pulling down reruns the same request, and the refresh indicator is ended by the lambda
        // passed to execute in getFaqList.
        getView()!!.findViewById<com.example.tomasyb.baselib.refresh.SmartRefreshLayout>(com.dravevel.android.scenic.spot.R.id.smartRefreshLayout)
                .setOnRefreshListener {
                    getFaqList()
                }
    }

    fun initData() {
        setAdapter()
        getFaqList()
    }

    /**
     * Delivered on the main thread, so getFaqList reaches the views from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finish(event: SunSuessEvent) {
        getFaqList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the register call in onViewCreated. Without it, a later event would still
        // run getFaqList after the view is gone.
        EventBus.getDefault().unregister(this)
    }


    fun setAdapter() {
        view!!.findViewById<RecyclerView>(com.dravevel.android.scenic.spot.R.id.recyclerview).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(com.dravevel.android.scenic.spot.R.id.recyclerview).adapter = mAdapter
        // Load-more is turned off, so the list changes only through getFaqList.
        mAdapter.setEnableLoadMore(false)
    }

    /**
     * 获取问答列表
     */
    fun getFaqList() {
        mAdapter ?: return
        // The lambda passed ahead of the observer ends the refresh layout's indicator via
        // finishRefresh(1000).
        execute(RetrofitHelper.apiService.getAdddFaq("", "1000", "1"), {
            view!!.findViewById<com.example.tomasyb.baselib.refresh.SmartRefreshLayout>(com.dravevel.android.scenic.spot.R.id.smartRefreshLayout).finishRefresh(1000)
        }, object : DefaultObserver<FaqListEntity>() {
            override fun onFail(message: String?) {
                super.onFail(message)

            }

            override fun onSuccess(response: BaseResponse<FaqListEntity>?) {
                // Clearing first makes each success replace the list rather than append to it.
                // pageDeal is given page 1, the list and the view animator. Entries are then added
                // only when code is 0 and the returned datas is non-empty, so an empty or failed
                // result leaves the list empty.
                datas.clear()
                Utils.pageDeal(1, datas, response, mAdapter, view?.findViewById<ViewAnimator>(com.dravevel.android.scenic.spot.R.id.viewAnimator))
                if (response != null && response.code == 0) {
                    response.datas?.let {
                        if (it.isNotEmpty()) {
                            datas.addAll(it)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        })
    }

}
