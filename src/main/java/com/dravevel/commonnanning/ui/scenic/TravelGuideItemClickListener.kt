/*
 * Click handler that opens the guide detail screen for one guide. It passes the id as a string
 * extra and starts the screen from the tapped view's context.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.entity.TravelGuideBean
import com.dravevel.commonnanning.ui.main.LineDetailActivity

/**
 * 打开攻略详情
 */
class TravelGuideItemClickListener(private val item: TravelGuideBean) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, LineDetailActivity::class.java).putExtra("id", item.id.toString()))
    }
}
