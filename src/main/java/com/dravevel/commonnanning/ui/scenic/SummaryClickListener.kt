/*
 * On tap, opens WebDetailActivity with the scenic-introduction title. It passes the response's
 * content field, not the summary shown on screen, along with channelImage. A null response or null
 * data gives null extras.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View

import com.dravevel.commonnanning.ui.entity.DetailBean
import com.dravevel.commonnanning.ui.main.WebDetailActivity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

class SummaryClickListener(private val observer: SummaryObserver, private val response: BaseResponse<DetailBean>?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(observer.activity, WebDetailActivity::class.java)
        intent.putExtra("title", "景区简介")
        intent.putExtra("data", response?.data?.content)
        intent.putExtra("channelImage", response?.data?.channelImage)
        observer.activity.startActivity(intent)
    }
}
