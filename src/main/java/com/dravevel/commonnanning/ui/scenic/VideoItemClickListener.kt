package com.dravevel.commonnanning.ui.scenic

import android.content.Context
import android.content.Intent
import android.view.View

import com.dravevel.commonnanning.scenic.VideoPlayActivity

internal class VideoItemClickListener(private val context: Context, private val content: String?) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null address still starts the player, with a null "content" extra.
        context.startActivity(Intent(context,VideoPlayActivity::class.java).putExtra("content",content))
    }
}
