/*
 * Shows the FAQ area as two tabs in a ViewPager, all questions and the user's own questions, with
 * a button that opens the question form. The fragments list, titles list and tab indices share one
 * order, which the page listener relies on when it casts each position to its fragment type.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.adapter.ViewPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_scenic_faq.*

@Route(path = "/robot/Activity")
class FaqActivity : BaseActivity() {
    // Order must match title and the index casts in onPageSelected: index 0 is all questions,
    // index 1 is the user's own.
    private val fragments = mutableListOf<Fragment>(TotleFaqFragment.newInstance(), MineFaqFragment.newInstance())
    private var title = listOf("全部问题", "我的提问")
    override fun initView() {
        mHeadView.setTitle("FAQ专区")
        iv_tw.setOnClickListener {
            val intent = Intent(this, FaqSubmitActivity::class.java)
            startActivity(intent)
        }

        mViewPager.adapter = ViewPagerAdapter(supportFragmentManager, fragments, title)
        mTabLayout.setupWithViewPager(mViewPager)

        // Selecting a tab reloads that tab's list; position 0 reloads all questions and any other
        // position reloads the user's own.
        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    (fragments[0] as TotleFaqFragment).getFaqList()
                } else {
                    (fragments[1] as MineFaqFragment).getFaqList()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_faq
    }

    override fun initData() {

    }

}
