/*
 * When the detail response has content that is not blank, the tv_kfsj view gets an
 * OpeningTimeClickListener built from this observer and the response. If the content is blank,
 * missing or null, no listener is set.
 */
package com.dravevel.commonnanning.ui.scenic

import android.widget.TextView

import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.entity.DetailBean
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

class KfsjObserver(val activity: ScenicOverviewLqActivity) : DefaultObserver<DetailBean>() {
    override fun onSuccess(t: BaseResponse<DetailBean>?) {
        if (!t?.data?.content.isNullOrBlank()) {
            activity.findViewById<TextView>(R.id.tv_kfsj).setOnClickListener(OpeningTimeClickListener(this, t))
        }
    }
}
