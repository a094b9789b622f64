/*
 * List adapters for the scenic overview screens: ticket rows with a name and a price, and notice
 * rows that open a news detail page through ARouter. The secondary constructors build each adapter
 * over the list the overview activity exposes, so the activity fills that list and the adapter
 * renders it. MfmsAdapter reuses the notice binding and click, which is why NoticeAdapter is open.
 */
package com.dravevel.commonnanning.ui.scenic

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.entity.NewsListEntity
import com.dravevel.commonnanning.ui.entity.ScenicDetailBean
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder

/**
 * 门票列表
 */
class TicketAdapter(data: MutableList<ScenicDetailBean.CompanyTypesBean.Product>) :
    BaseQuickAdapter<ScenicDetailBean.CompanyTypesBean.Product, BaseViewHolder>(R.layout.item_ticket, data) {
    constructor(activity: ScenicOverviewLqActivity) : this(activity.ticketData)
    constructor(activity: ScenicOverviewActivity) : this(activity.ticketData)

    override fun convert(helper: BaseViewHolder?, item: ScenicDetailBean.CompanyTypesBean.Product?) {
        helper?.setText(R.id.tv_ticket_name, item?.name)
        // A missing price leaves only the currency sign. A sellPrice of 50 shows as ¥50.
        helper?.setText(R.id.tv_ticket_price, "¥${item?.sellPrice ?: ""}")
    }
}

/**
 * 景区公告, 点击打开资讯详情
 */
open class NoticeAdapter(data: MutableList<NewsListEntity>) : BaseQuickAdapter<NewsListEntity, BaseViewHolder>(R.layout.item_notice, data) {
    constructor(activity: ScenicOverviewLqActivity) : this(activity.noticeData)

    override fun convert(helper: BaseViewHolder?, item: NewsListEntity?) {
        helper?.getView<TextView>(R.id.tv_notice_title)?.text = item?.title
        // The route is built on each click and carries the item id, the fixed code lyzx and the
        // detail page title.
        helper?.itemView?.setOnClickListener {
            ARouter.getInstance().build("/service/detailsWebActivity")
                .withString("id", item?.id)
                .withString("code", "lyzx")
                .withString("title", "资讯详情")
                .navigation()
        }
    }
}

/**
 * 美食资讯
 */
class MfmsAdapter(activity: ScenicOverviewLqActivity) : NoticeAdapter(activity.mfmsData)
