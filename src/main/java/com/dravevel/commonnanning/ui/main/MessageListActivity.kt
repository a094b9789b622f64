/*
 * Shows the current user's messages in a paged list that reloads from the first page on resume and
 * on pull-to-refresh. Each path sets the shared page, then getAuditMessageList requests it with
 * the "id" string stored in SPUtils. The response goes through Utils.pageDeal before its datas are
 * appended to data, which the adapter binds from.
 */
package com.dravevel.commonnanning.ui.main

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.MessageListBean
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils
import kotlinx.android.synthetic.main.activity_message_list.*

/**
 * 消息明细列表
 */
class MessageListActivity :BaseActivity(){
    override fun getLayoutId() = R.layout.activity_message_list

    override fun initView() {
        mHeadView.setTitle("消息提示")
        setAdapter()
        // Resetting page to 1 before the request makes a pull-to-refresh fetch the first page
        // again rather than the next one.
        smartRefreshLayout.setOnRefreshListener {
            page=1
            getAuditMessageList()
        }
    }
    private val data = arrayListOf<MessageListBean>()
    private val adapter= object : BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_on_line_message,data) {
        override fun convert(helper: BaseViewHolder?, item: MessageListBean?) {
            helper?.setText(R.id.item_msg_title,item?.title?:"无标题")
            helper?.setText(R.id.item_msg_time,item?.createtime)
            helper?.setText(R.id.item_msg_content,item?.content?:"暂无内容")
            // 状态为1时显示提示
            if(item?.status==1){
                helper?.getView<TextView>(R.id.tv_hint)?.visibility=View.VISIBLE
            }else{
                helper?.getView<TextView>(R.id.tv_hint)?.visibility=View.GONE
            }
            // A new listener is built on every bind so a click carries the item now shown in this
            // row, not one bound earlier.
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(MessageItemClickListener(this,item))
        }
    }
    private var page=1
    private var pageSize=10


    fun setAdapter() {
        recyclerview.layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // page is incremented before the request, so the first load-more after page 1 asks for
        // page 2.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { page++;getAuditMessageList() },recyclerview)
        adapter.setEnableLoadMore(false)
        recyclerview.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Because the reload sits in onResume, the list is fetched again from page 1 each time the
        // screen comes back to the foreground.
        page=1
        getAuditMessageList()
    }
    override fun initData() {

    }

    fun getAuditMessageList(){
        RetrofitHelper.getApiService().getAuditMessageList(SPUtils.getInstance().getString("id"),pageSize, page).execute({
            // Passed as the first argument of execute, this ends the refresh animation after a 500
            // ms delay.
            smartRefreshLayout.finishRefresh(500)
        },object: DefaultObserver<MessageListBean>() {
            override fun onSuccess(t: BaseResponse<MessageListBean>?) {
                Utils.pageDeal(page,data,t,adapter,view = viewAnimator)
                t?.datas?.let {
                    // Appending happens only when the response carries a datas list. Otherwise
                    // data and the adapter are left untouched.
                    data.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        })

    }


}
