/*
 * Click handler for the recommendation section's more link. It opens RecommendScenicListActivity
 * from the activity held by the BkcgObserver that created it.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.scenic.RecommendScenicListActivity

/**
 * 跳转到更多页面
 */
class BkcgClickListener(private val observer: BkcgObserver) :View.OnClickListener{
    override fun onClick(v: View?) {
        observer.activity.startActivity(
            Intent(
                observer.activity,
                RecommendScenicListActivity::class.java
            )
        )
    }
}
