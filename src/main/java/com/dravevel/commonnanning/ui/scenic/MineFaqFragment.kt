/*
 * Shows the user's own questions and answers in a pull-to-refresh list, and reloads it on refresh
 * and whenever a SunSuessEvent is posted. onViewCreated connects the RecyclerView to mAdapter,
 * starts the first load and registers with EventBus. onDestroyView unregisters, so the
 * registration lasts as long as the view, not the fragment. mAdapter is built over the datas
 * ArrayList, and getFaqList refills that same list before notifying the adapter.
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
import android.widget.ImageView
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
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFaqFragment : Fragment() {


    companion object {
        fun newInstance() = MineFaqFragment()
    }

    private val datas: ArrayList<FaqListEntity> = arrayListOf()

    /**
     * convert switches each row between two states. An empty or blank answer hides the reply block
     * ll_root and shows tv_state_1. Any other answer shows the block and tv_state_2.
     */
    private val mAdapter = object : BaseQuickAdapter<FaqListEntity, BaseViewHolder>(R.layout.item_faq_my_list, datas) {
        override fun convert(helper: BaseViewHolder?, item: FaqListEntity?) {

           GlideUtils.loadCircleImage(activity, helper?.getView<ImageView>(R.id.iv_head), item?.head, com.dravevel.guide.R.mipmap.banner_default)
           helper?.getView<TextView>(R.id.tv_name)?.text = item?.siteMemberName
           helper?.getView<TextView>(R.id.tv_time)?.text = item?.distanceTime
           helper?.getView<TextView>(R.id.tv_title_faq)?.text = item?.title


            if (item?.answer.isNullOrBlank()) { //不显示回复
                helper?.getView<RelativeLayout>(R.id.ll_root)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.tv_state_1)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_state_2)?.visibility = View.GONE

            } else {
                helper?.getView<RelativeLayout>(R.id.ll_root)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_state_1)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.tv_state_2)?.visibility = View.VISIBLE
                // Only the label sits inside the font tag, so Html.fromHtml colours the label
                // alone. An answer of "OK" renders as the coloured label followed by plain "OK".
                var replyText  = "<font color='#00ceb9'>客服回复：</font>${item?.answer ?: ""}"
                helper?.setText(R.id.tv_reply, Html.fromHtml(replyText))
            }


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.layout_refresh_recyclerview_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs here because setAdapter reads view!!, and that is set only after
        // onCreateView returns.
        initData()
        view.findViewById<SmartRefreshLayout>(com.dravevel.android.scenic.spot.R.id.smartRefreshLayout).setOnRefreshListener {
            getFaqList()
        }
        // Subscribes finish() to SunSuessEvent until onDestroyView unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * EventBus delivers this on the main thread, so getFaqList and its view lookups run there. The
     * event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
      fun finish(event: SunSuessEvent) {
        getFaqList()
    }

    /**
     * Pairs with register in onViewCreated. EventBus rejects a second register of the same
     * subscriber, so a recreated view needs this unregister to have happened first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    fun initData() {
        //我的问答
        setAdapter()
        getFaqList()
    }

    fun setAdapter() {
        val recyclerview = view!!.findViewById<RecyclerView>(com.dravevel.android.scenic.spot.R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerview.adapter = mAdapter
        mAdapter.setEnableLoadMore(false)
    }

    fun getFaqList() {
        if (mAdapter == null) return

        // The arguments are fixed, so every refresh repeats the same request. The first lambda
        // ends the refresh indicator through view!!, which expects the view to still exist when it
        // runs.
        RetrofitHelper.getApiService().getAdddFaq1("1", "1000", "1").execute({
            view!!.findViewById<SmartRefreshLayout>(com.dravevel.android.scenic.spot.R.id.smartRefreshLayout).finishRefresh(1000)
        }, object : DefaultObserver<FaqListEntity>() {
            override fun onSuccess(response: BaseResponse<FaqListEntity>?) {
                // Old rows are dropped first, so rows from an earlier load do not stay beside the
                // new ones.
                datas.clear()
                Utils.pageDeal(1, datas, response, mAdapter,
                        this@MineFaqFragment.view?.findViewById<ViewAnimator>(com.dravevel.android.scenic.spot.R.id.viewAnimator))
                if (response?.code == 0) {
                    val datas = response?.datas
                    if (datas != null && datas.isNotEmpty()) {
                        this@MineFaqFragment.datas.addAll(datas)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onFail(message: String?) {
                super.onFail(message)

            }
        })
    }

}
