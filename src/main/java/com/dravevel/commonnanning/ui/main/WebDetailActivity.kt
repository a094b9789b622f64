/*
 * Shows an HTML body passed in the "data" extra, with an optional title and header image.
 * getLayoutId names the layout, and initData runs auditMessageDetail, which fills the header and
 * then loads the processed HTML.
 */
package com.dravevel.commonnanning.ui.main

import android.view.View

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_news_web_new.*

class WebDetailActivity : BaseActivity() {

    // Read lazily on first use in auditMessageDetail; it is null if the extra was not sent.
    private val data by lazy { intent.getStringExtra("data") }

    override fun getLayoutId() = R.layout.activity_news_web_new

    override fun initView() {

    }

    override fun initData() {
        auditMessageDetail()

    }

    fun auditMessageDetail() {
        var title: String? = intent.getStringExtra("title")
        // A null or blank title leaves the header's existing title in place.
        if (!title.isNullOrBlank()) {
            headView.setTitle(title)
        }
        var channelImage: String? = intent.getStringExtra("channelImage")
        // The image view is made visible only when an image address is given.
        if (!channelImage.isNullOrBlank()) {
            iv_head.visibility = View.VISIBLE
            GlideUtils.loadImage(this, iv_head, channelImage, R.mipmap.common_img_fail_h158)
        }
        // With a null base URL, relative links and image paths in the HTML have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, Utils.getNewContent(data), "text/html", "utf-8", null)
    }

}
