/*
 * Plays the video whose address arrives in the "content" extra, with standard media controls.
 */
package com.dravevel.commonnanning.scenic

import android.net.Uri
import android.widget.MediaController
import com.dravevel.common.lqsdjt.R
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_video_play.*

/**
 * 播放视频, extra content 为视频地址
 */
class VideoPlayActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_video_play

    override fun initView() {
        mVideoView.setMediaController(MediaController(this))
        // A missing extra becomes an empty Uri instead of null.
        mVideoView.setVideoURI(Uri.parse(intent.getStringExtra("content") ?: ""))
    }

    override fun initData() {
        mVideoView.start()
    }
}
