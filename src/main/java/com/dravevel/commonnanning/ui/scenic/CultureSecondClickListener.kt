/*
 * Second click target of the scenic-culture section, bound to tv_jqwh1. It builds the same
 * WebDetailActivity intent as CultureClickListener, with the fixed title, the captured response's
 * content as data and its channelImage, any of which may be null.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.dravevel.commonnanning.ui.main.WebDetailActivity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/**
 * 景区文化第二个点击
 */
class CultureSecondClickListener(private val observer: CultureObserver,private val response:BaseResponse<DetailBean>?) :View.OnClickListener{
    override fun onClick(v: View?) {
        val intent = Intent(observer.activity, WebDetailActivity::class.java)
        intent.putExtra("title", "景区文化")
        intent.putExtra("data", response?.data?.content)
        intent.putExtra("channelImage", response?.data?.channelImage)
        observer.activity.startActivity(intent)
    }
}
