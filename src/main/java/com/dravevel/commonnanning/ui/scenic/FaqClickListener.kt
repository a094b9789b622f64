/*
 * Gate for the FAQ section: a tap sends the user to LoginActivity or FaqActivity, depending on the
 * stored login token.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.view.View
import com.dravevel.commonnanning.ui.mine.LoginActivity
import com.example.tomasyb.baselib.util.SPUtils

/**
 * faq点击
 */
class FaqClickListener(private val observer: FaqObserver) :View.OnClickListener{
    override fun onClick(v: View?) {
        // An empty token in SPUtils counts as logged out, so the user must log in before reaching
        // the FAQ page.
        if (SPUtils.getInstance().getString("token") == "") {
            val intent = Intent(
                observer.activity,
                LoginActivity::class.java
            )
            observer.activity.startActivity(intent)
        } else {
            val intent = Intent(
                observer.activity,
                FaqActivity::class.java
            )
            observer.activity.startActivity(intent)
        }
    }
}
