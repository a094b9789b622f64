/*
 * On tap, opens WebDetailActivity with the ticket-policy title, passing the response's content and
 * channelImage as extras. A null response or null data gives null extras instead of failing,
 * though PwzcObserver only attaches this listener when content is not blank.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View

import com.dravevel.commonnanning.ui.entity.DetailBean
import com.dravevel.commonnanning.ui.main.WebDetailActivity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

class PwzcClickListener(private val observer: PwzcObserver, private val response: BaseResponse<DetailBean>?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(observer.activity, WebDetailActivity::class.java)
        intent.putExtra("title", "票务政策")
        intent.putExtra("data", response?.data?.content)
        intent.putExtra("channelImage", response?.data?.channelImage)
        observer.activity.startActivity(intent)
    }
}
