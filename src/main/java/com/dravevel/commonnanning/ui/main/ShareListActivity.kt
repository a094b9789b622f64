/*
 * Screen whose only working member supplies the activity_share_list layout id to BaseActivity.
 */
package com.dravevel.commonnanning.ui.main

import com.dravevel.common.lqsdjt.R
import com.example.tomasyb.baselib.base.BaseActivity

/**
 * 分享统计
 */
class ShareListActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_share_list
    }

    override fun initView() {
        TODO("not implemented")
    }

    override fun initData() {
        TODO("not implemented")
    }

}
