/*
 * Glide helpers for Java callers. Both public loaders build request options that use one drawable
 * as both placeholder and error image, then pass them to a shared loader that skips the request
 * when the context or view is null.
 */
package com.dravevel.commonnanning.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideUtils {

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, url: String?, placeholder: Int) {
        load(context, imageView, url, RequestOptions().placeholder(placeholder).error(placeholder))
    }

    /** 圆形图片(头像) */
    @JvmStatic
    fun loadCircleImage(context: Context?, imageView: ImageView?, url: String?, placeholder: Int) {
        // circleCropTransform crops the loaded image into a circle before it is shown.
        load(context, imageView, url, RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
    }

    private fun load(context: Context?, imageView: ImageView?, url: String?, options: RequestOptions) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).apply(options).into(imageView)
    }
}
