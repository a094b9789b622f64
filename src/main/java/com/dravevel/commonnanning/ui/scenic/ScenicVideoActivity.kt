/*
 * Shows the scenic-area video screen as two tabs in a ViewPager with a TabLayout, starting on the
 * tab named by the intent's "type" extra. Both fragment lists are built when the activity is
 * constructed. initView picks which list, and which titles, the ViewPagerAdapter receives.
 */
package com.dravevel.commonnanning.ui.scenic

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager

import com.dravevel.android.scenic.spot.R
import com.dravevel.commonnanning.ui.adapter.ViewPagerAdapter
import com.dravevel.commonnanning.ui.main.PassengerFlowFragmentNew
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.widget.HeadView

class ScenicVideoActivity : BaseActivity() {

    private val fragments: MutableList<Fragment> = mutableListOf(VideoFragment.newInstance(0), VideoFragment.newInstance(1))
    /**
     * Position 1 holds the PassengerFlowFragmentNew that the page listener resumes by index, so
     * its place in this list must stay the same.
     */
    private val monitorFragments: MutableList<Fragment> = mutableListOf(VideoFragment.newInstance(0), PassengerFlowFragmentNew())
    private var title: List<String> = listOf("直播", "视频")


    override fun getLayoutId() = com.dravevel.common.lqsdjt.R.layout.activity_scenic_video2

    override fun initData() {

    }
    override fun initView() {
        // The two strings are equal, so this branch always runs with monitorFragments and the titles
        // "视频监控" and "客流量监测".
        if("13669" == "13669"){
            title=listOf("视频监控","客流量监测")

            findViewById<HeadView>(R.id.mHeadView).setTitle("景区视频")
            findViewById<ViewPager>(R.id.mViewPager).adapter = ViewPagerAdapter(supportFragmentManager, monitorFragments, title)
            findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.mViewPager))
        }else {
            findViewById<HeadView>(R.id.mHeadView).setTitle("景区视频")
            findViewById<ViewPager>(R.id.mViewPager).adapter = ViewPagerAdapter(supportFragmentManager, fragments, title)
            findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.mViewPager))
        }
        // getIntExtra defaults to 0, so without the extra the first tab, video monitoring, is
        // shown.
        val type = intent.getIntExtra("type", 0)
        findViewById<ViewPager>(R.id.mViewPager).currentItem = type
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Runs on every tab change, whatever the position. It calls onResume on the passenger
            // flow fragment directly rather than through the fragment manager.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if("13669" == "13669"){
                    //客流量监测
                    val fragment = monitorFragments[1]
                    fragment?.onResume()
                }
            }
        })
    }
}
