/*
 * Opens WebDetailActivity for the opening-hours entry, passing the fixed title, the captured
 * response's content as data and its channelImage. It reaches the activity through the
 * KfsjObserver that bound it, and a null response or data gives null extras.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.dravevel.commonnanning.ui.main.WebDetailActivity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/**
 * 开放时间点击
 */
class OpeningTimeClickListener(private val observer: KfsjObserver,private val response:BaseResponse<DetailBean>?) :View.OnClickListener{
    override fun onClick(v: View?) {
        val intent = Intent(observer.activity, WebDetailActivity::class.java)
        intent.putExtra("title", "开放时间")
        intent.putExtra("data", response?.data?.content)
        intent.putExtra("channelImage", response?.data?.channelImage)
        observer.activity.startActivity(intent)
    }
}
