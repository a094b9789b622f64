package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View

import com.example.tomasyb.baselib.adapter.BaseViewHolder

import io.agora.yview.photoview.PicturePreviewActivity

class ImgClickListener(private val adapter: ImgAdapter, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(adapter.activity, PicturePreviewActivity::class.java)
        // Paths are collected from the adapter's list at tap time; currentPosition indexes this
        // list, so its order must match the adapter.
        val imgData=ArrayList<String>()
        for (bean in adapter.data){
            imgData.add(bean.path)
        }
        intent.putStringArrayListExtra("imgList", imgData)
        intent.putExtra("currentPosition", holder.getAdapterPosition())
        adapter.activity.startActivity(intent)
    }
}
