package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View

import com.dravevel.commonnanning.scenic.VideoPlayActivity
import com.dravevel.commonnanning.ui.entity.VideoListBean

internal class VideoItemClickListener(private val adapter: VideoAdapter, private val item: VideoListBean?) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null item or mp4url still starts the player, with a null "content" extra.
        adapter.activity.startActivity(Intent(adapter.activity,VideoPlayActivity::class.java).putExtra("content",item?.mp4url))
    }
}
