/*
 * Tapping the scrolling notice opens the detail web page through ARouter for the title shown at
 * that moment. The page gets that entry's id, a fixed code and the news-detail title.
 */
package com.dravevel.commonnanning.ui.scenic

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.NewsListEntity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.widget.VerticalScrollTextView

class NoticeClickListener(private val observer: NoticeObserver, private val response: BaseResponse<NewsListEntity>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view's current item is used as an index into response.datas. NoticeObserver fills
        // the view with titles taken from the same datas in the same order, so for example item 2
        // maps to datas[2].
        var curentItem = observer.activity.findViewById<VerticalScrollTextView>(R.id.tv_notice).curentItem
        ARouter.getInstance().build("/service/detailsWebActivity")
                .withString("id", response.datas[curentItem]?.id)
                .withString("code", "lyzx")
                .withString("title", "资讯详情")
                .navigation()
    }
}
