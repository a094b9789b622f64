/*
 * On tap, opens WebDetailActivity with the visitor-notice title, passing the response's content
 * and channelImage as extras. A null response or null data passes null values instead of failing.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View

import com.dravevel.commonnanning.ui.entity.DetailBean
import com.dravevel.commonnanning.ui.main.WebDetailActivity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

class YkxzClickListener(private val observer: YkxzObserver, private val response: BaseResponse<DetailBean>?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(observer.activity, WebDetailActivity::class.java)
        intent.putExtra("title", "游客须知")
        intent.putExtra("data", response?.data?.content)
        intent.putExtra("channelImage", response?.data?.channelImage)
        observer.activity.startActivity(intent)
    }
}
