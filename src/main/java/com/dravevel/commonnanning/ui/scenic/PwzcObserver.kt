/*
 * Attaches a PwzcClickListener to tv_pwzc only when the ticket-policy response has content that is
 * not blank. If the content is blank, missing or null, no listener is set and the view is left as
 * it was.
 */
package com.dravevel.commonnanning.ui.scenic

import android.widget.TextView

import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

/*
 * 票务政策
 */
class PwzcObserver(val activity: ScenicOverviewLqActivity) : DefaultObserver<DetailBean>() {

    override fun onSuccess(t: BaseResponse<DetailBean>?) {
        if (!t?.data?.content.isNullOrBlank()) {
            activity.findViewById<TextView>(R.id.tv_pwzc).setOnClickListener(PwzcClickListener(this, t))
        }
    }
}
