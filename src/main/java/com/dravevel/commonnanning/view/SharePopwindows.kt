/*
 * Builds a bottom-anchored share dialog with four icons. When an icon is tapped, it packs the
 * stored title, link, image and text into a QQ or WeChat share entity and hands that entity to the
 * SocialHelper from SocialUtil. Callers fill the fields through the chaining setters and addImgs
 * before the tap. onClick reads them only when an icon is tapped, and it stops with a short toast
 * if any field that branch requires is empty. Share errors come back through SocialShareCallback
 * and are shown as toasts, while the success callbacks do nothing.
 */
package com.dravevel.commonnanning.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.common.SocialUtil
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yshare.SocialHelper
import io.agora.yshare.callback.SocialShareCallback
import io.agora.yshare.entities.QQShareEntity
import io.agora.yshare.entities.WXShareEntity

/**
 * ctx is kept because every share branch casts it to Activity, so the dialog must be built with an
 * Activity context or a tap throws ClassCastException.
 */
class SharePopwindows(private val ctx: Context) : Dialog(ctx), View.OnClickListener {
    /**
     * Read from SocialUtil.INSTANCE once, when the dialog is constructed.
     */
    val socialUtil: SocialHelper = SocialUtil.INSTANCE.socialHelper


    init {
        // The layout is inflated with no parent, so its root layout params are dropped; the size
        // comes from setLayout below.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.dialog_bottom_share, null)
        // All four icons route to this dialog's onClick, which tells them apart by view id.
        rootView.findViewById<ImageView>(com.dravevel.android.scenic.spot.R.id.img_qqzone).setOnClickListener(this)
        rootView.findViewById<ImageView>(com.dravevel.android.scenic.spot.R.id.img_qq).setOnClickListener(this)
        rootView.findViewById<ImageView>(com.dravevel.android.scenic.spot.R.id.img_weixzone).setOnClickListener(this)
        rootView.findViewById<ImageView>(com.dravevel.android.scenic.spot.R.id.img_weix).setOnClickListener(this)
        // Requesting the window feature has to happen before content is set on the window, or
        // Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent background replaces the default dialog frame, so only the layout's own
        // background shows.
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        window!!.setBackgroundDrawable(drawable)
        window!!.setContentView(rootView)
        // Full width and content height, pinned to the bottom of the screen by the gravity set on
        // the next line.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)  // 设置布局
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim_bottom)
        setCanceledOnTouchOutside(true)
    }


    /**
     * An empty string means the value is unset, which blocks the share branches in onClick.
     */
    @JvmField
    var title = ""
    @JvmField
    var targetUrl = ""
    @JvmField
    var imgUrl = ""
    @JvmField
    var summary = ""
    @JvmField
    var appName = ""
    /**
     * Only the QZone branch uses this list. addImgs appends, so repeated calls accumulate and keep
     * duplicates.
     */
    val imgs = ArrayList<String>()
    /**
     * Each setter returns the dialog, so calls chain, for example
     * setTitle(t).setTargetUrl(u).setSummary(s).
     */
    fun setTitle(title: String) = this.also { this.title = title }
    fun setTargetUrl(targetUrl: String) = this.also { this.targetUrl = targetUrl }
    fun setImgUrl(imgUrl: String) = this.also { this.imgUrl = imgUrl }
    fun setSummary(summary: String) = this.also { this.summary = summary }
    fun setAppName(appName: String) = this.also { this.appName = appName }
    fun addImgs(imgs: ArrayList<String>) {
        this.imgs.addAll(imgs)
    }

    /**
     * A null view, or an id outside the four icons, matches no branch and does nothing; no branch
     * dismisses the dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_qqzone -> {
                // QZone requires all five text fields and a non-empty imgs, and the entity is
                // built from imgs rather than imgUrl.
                if (title.isEmpty() || targetUrl.isEmpty() || imgUrl.isEmpty() || summary.isEmpty() || appName.isEmpty() || imgs.isEmpty()) {
                    ToastUtils.showShortCenter("参数缺失")
                    return
                }
                val info = QQShareEntity.createImageTextInfoToQZone(title, targetUrl, imgs, summary, appName)
                socialUtil.shareQQ(ctx as Activity, info, object : SocialShareCallback {
                    override fun socialError(msg: String?) {
                        ToastUtils.showShortCenter(msg)
                    }

                    override fun shareSuccess(type: Int) {
                    }
                })

            }
            R.id.img_qq -> {
                // A plain QQ share sends imgUrl as its single image; imgs is not checked here.
                if (title.isEmpty() || targetUrl.isEmpty() || imgUrl.isEmpty() || summary.isEmpty() || appName.isEmpty()) {
                    ToastUtils.showShort("参数缺失")
                    return
                }
                val info = QQShareEntity.createImageTextInfo(title, targetUrl, imgUrl, summary, appName)
                socialUtil.shareQQ(ctx as Activity, info, object : SocialShareCallback {
                    override fun socialError(msg: String?) {
                        ToastUtils.showShortCenter(msg)
                    }

                    override fun shareSuccess(type: Int) {
                    }
                })
            }
            R.id.img_weixzone -> {
                if (title.isEmpty() || targetUrl.isEmpty() || imgUrl.isEmpty() || summary.isEmpty() || appName.isEmpty()) {
                    ToastUtils.showShort("参数缺失")
                    return
                }
                // Passing true targets the timeline; the img_weix branch passes false and
                // otherwise sends identical arguments.
                val info = WXShareEntity.createWebPageInfo(true, /*是否分享到朋友圈 */targetUrl, /*分享的网页Url */imgUrl, title, summary)
                socialUtil.shareWX(ctx as Activity, info, object : SocialShareCallback {
                    override fun shareSuccess(type: Int) {

                    }

                    override fun socialError(msg: String?) {
                        ToastUtils.showShortCenter(msg)
                        Log.d("WXShare", msg)
                    }
                })
            }
            R.id.img_weix -> {
                if (title.isEmpty() || targetUrl.isEmpty() || imgUrl.isEmpty() || summary.isEmpty() || appName.isEmpty()) {
                    ToastUtils.showShort("参数缺失")
                    return
                }
                val info = WXShareEntity.createWebPageInfo(false, /*是否分享到朋友圈 */targetUrl, /*分享的网页Url */imgUrl, title, summary)
                socialUtil.shareWX(ctx as Activity, info, object : SocialShareCallback {
                    override fun shareSuccess(type: Int) {

                    }

                    override fun socialError(msg: String?) {
                        ToastUtils.showShortCenter(msg)
                        Log.d("WXShare", msg)
                    }
                })
            }
        }
    }
}
