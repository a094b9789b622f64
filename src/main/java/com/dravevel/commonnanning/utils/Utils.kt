/*
 * Shared screen helpers: paging state for list adapters, text and HTML display, simple input
 * checks, login state, and small intents for dialing and image preview. pageDeal ties together a
 * caller's list, its BaseQuickAdapter and an empty-page ViewAnimator. getNewContent pairs with
 * webViewSetting for showing HTML fragments.
 */
package com.dravevel.commonnanning.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import io.agora.yview.photoview.PicturePreviewActivity

object Utils {
    private const val COLLAPSED_LINES = 3

    /**
     * 分页处理: 第1页先清空列表(本页数据由调用方追加), 无数据显示空页(ViewAnimator 第2个子view),
     * 未到最后一页继续加载更多, 否则结束加载更多
     */
    @JvmStatic
    fun <T> pageDeal(page: Int, list: ArrayList<*>, response: BaseResponse<T>?, adapter: BaseQuickAdapter<*, *>, view: ViewAnimator?) {
        // This runs before the caller appends the page, so page 1 replaces the old contents.
        if (page == 1) list.clear()
        // The empty page shows only when the list is empty and this response brings nothing; for
        // example, page 2 with 20 items already kept stays on the content child.
        view?.displayedChild = if (list.isEmpty() && response?.datas.isNullOrEmpty()) 1 else 0
        // A null response or null page info counts as 0 pages, which ends loading more. For
        // example, page 2 of totalPage 3 keeps loading enabled, and page 3 of 3 ends it.
        if (page < (response?.page?.totalPage ?: 0)) {
            adapter.setEnableLoadMore(true)
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

    /** 简介文字默认收起为3行, 点击展开/收起 */
    @JvmStatic
    fun setExpandTextview(textView: TextView, content: String?) {
        textView.text = content
        textView.maxLines = COLLAPSED_LINES
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setOnClickListener {
            // A view at 3 lines expands to unlimited lines; any other value collapses it back to
            // 3.
            textView.maxLines = if (textView.maxLines == COLLAPSED_LINES) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    /** 包装html片段, 图片宽度适配屏幕 */
    @JvmStatic
    fun getNewContent(content: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>img{max-width:100%;height:auto}</style></head><body>${content ?: ""}</body></html>"

    @JvmStatic
    fun webViewSetting(webView: WebView) {
        val settings = webView.settings
        // JavaScript and DOM storage are turned on for pages that need them; wide viewport with
        // overview mode zooms the page out to fit the view width.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    /**
     * Whitespace-only strings count as empty, so "  " gives false.
     */
    @JvmStatic
    fun isnotNull(str: String?): Boolean = !str.isNullOrBlank()

    @JvmStatic
    fun isnotNull(array: Array<*>?): Boolean = array != null && array.isNotEmpty()

    /** 手机号: 1开头的11位数字, 第二位3-9 */
    @JvmStatic
    fun isMobile(phone: String?): Boolean = phone != null && phone.matches(Regex("1[3-9]\\d{9}"))

    /**
     * The user counts as logged in when a non-empty "token" is stored in SPUtils.
     */
    @JvmStatic
    fun isLogin(): Boolean = !SPUtils.getInstance().getString("token").isNullOrEmpty()

    /** 跳到拨号界面 */
    @JvmStatic
    fun justCall(context: Context, phone: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /** 显示图片, 点击查看大图 */
    @JvmStatic
    fun showImageView(context: Context, url: String?, imageView: ImageView) {
        GlideUtils.loadImage(context, imageView, url, 0)
        // The click opens the preview with a one-image list; a null url is sent as an empty
        // string.
        imageView.setOnClickListener {
            context.startActivity(Intent(context, PicturePreviewActivity::class.java)
                    .putStringArrayListExtra("imgList", arrayListOf(url ?: ""))
                    .putExtra("currentPosition", 0))
        }
    }

    @JvmStatic
    fun disMissKeyBorad(activity: Activity) {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
