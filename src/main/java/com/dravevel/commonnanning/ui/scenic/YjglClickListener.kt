/*
 * Starts LineActivity from the observer's activity on tap, with no extras, so no response data is
 * passed along.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View

import com.dravevel.commonnanning.ui.main.LineActivity

class YjglClickListener(private val observer: YjglObserver) : View.OnClickListener{
    override fun onClick(v: View?) {
        observer.activity.startActivity(Intent(observer.activity, LineActivity::class.java))
    }
}
