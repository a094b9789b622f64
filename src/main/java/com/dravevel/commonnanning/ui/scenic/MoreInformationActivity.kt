/*
 * Hosts two TextFragment tabs, keyed "ylxz" and "pwzc", in a ViewPager tied to a TabLayout, and
 * opens on the tab given by the intent's "type" extra.
 */
package com.dravevel.commonnanning.ui.scenic

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager

import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.adapter.ViewPagerAdapter
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.widget.HeadView

class MoreInformationActivity : BaseActivity() {
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: List<String> = listOf("游览须知", "票务政策")

    override fun getLayoutId(): Int = com.dravevel.common.lqsdjt.R.layout.activity_scenic_video2

    override fun initData() {

    }

    override fun initView() {
        findViewById<HeadView>(R.id.mHeadView).setTitle("更多详细信息")
        val type = intent?.getIntExtra("type", 0)
        // Fragments are added in the same order as titles, since ViewPagerAdapter pairs them by
        // position. A type of 1 opens the second tab, and a missing extra or null intent gives 0.
        fragments.add(TextFragment.newInstance("ylxz"))
        fragments.add(TextFragment.newInstance("pwzc"))
        findViewById<ViewPager>(R.id.mViewPager).adapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.mViewPager))
        findViewById<ViewPager>(R.id.mViewPager).currentItem = type ?: 0

    }
}
