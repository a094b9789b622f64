/*
 * Opens WebDetailActivity for the scenic-culture entry, passing the fixed title, the response's
 * content as data and its channelImage. The response is the one captured when CultureObserver
 * bound this listener, and a null response or data yields null extras.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.dravevel.commonnanning.ui.main.WebDetailActivity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/**
 * 景区文化点击
 */
class CultureClickListener(private val observer: CultureObserver,private val response:BaseResponse<DetailBean>?) :View.OnClickListener{
    override fun onClick(v: View?) {
        val intent = Intent(observer.activity, WebDetailActivity::class.java)
        intent.putExtra("title", "景区文化")
        intent.putExtra("data", response?.data?.content)
        intent.putExtra("channelImage", response?.data?.channelImage)
        observer.activity.startActivity(intent)
    }
}
