/*
 * Activity that hosts three fragments in one container and switches between them from three tab
 * rows. initView adds all the fragments in one transaction and shows index 1. After that, switch_
 * shows one fragment and hides the others. The weather row opens WebViewActivity with a url extra
 * instead of switching fragments.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.widget.LinearLayout

import com.dravevel.common.lqsdjt.R
import com.example.tomasyb.baselib.base.BaseActivity

/**
 * 景区云：= 实时信息
 */
class RealTimeInformationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the current transaction; switch_ replaces it with a new one on each call, because a
     * committed transaction cannot be committed again.
     */
    private var transcation: FragmentTransaction = supportFragmentManager.beginTransaction()
    /**
     * List order fixes the tab indices used by switch_ and onClick: 0 parking lot, 1 passenger
     * flow, 2 weather.
     */
    private val fragments: List<Fragment> = listOf(ParkLotFragment(), PassengerFlowFragment(), WeatherFragment())
    override fun getLayoutId(): Int {
        return R.layout.activity_real_time_information
    }

    /**
     * All three fragments are added to the same container once and committed together; after that,
     * tabs only show and hide them. Fragments the system restored after a recreation are removed
     * first, so they do not stand beside the new ones.
     */
    override fun initView() {
        supportFragmentManager.fragments.forEach { transcation.remove(it) }
        fragments.forEachIndexed { _, fragment ->
            transcation.add(R.id.mContentFl, fragment)
        }
        transcation.commit()
        switch_(1)
        setOnClickListener()
    }

    private fun setOnClickListener() {
        findViewById<LinearLayout>(R.id.mParkLotLl).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mPassengerFlowLl).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mWeatherInquiryLl).setOnClickListener(this)
    }

    /**
     * Positions outside -1..4 do nothing. For 2, only the loop pass with index 2 starts the web
     * page, and no fragment is shown or hidden. For -1, 3 or 4, no index matches, so all three are
     * hidden. For example, switch_(0) shows ParkLotFragment and hides the other two.
     */
    private fun switch_(position: Int) {
        if (position in -1..4) {
            transcation = supportFragmentManager.beginTransaction()
            fragments.forEachIndexed { index, fragment ->
                if (position == 2) {
                    val intent = Intent(this, WebViewActivity::class.java)
                    if ("" != "") {
                        intent.putExtra("url", "http://demo-ui.example/geekUI/mobile/demo/#/weather?region=")
                    } else {
                        intent.putExtra("url", "http://demo-ui.example/geekUI/mobile/demo/#/weather?region=510112")
                    }
                    if (index == position) startActivity(intent)
                } else {
                    if (index == position) {
                        transcation.show(fragment)
                    } else {
                        transcation.hide(fragment)
                    }
                }

            }
            transcation.commit()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mParkLotLl -> {
                switch_(0)

            }
            R.id.mPassengerFlowLl -> {
                switch_(1)

            }
            // The web page opens without calling switch_, so the fragment that was visible stays
            // visible underneath.
            R.id.mWeatherInquiryLl -> {
                val intent = Intent(this, WebViewActivity::class.java)
                if ("" != "") {
                    intent.putExtra("url", "http://demo-ui.example/geekUI/mobile/demo/#/weather?region=")
                } else {
                    intent.putExtra("url", "http://demo-ui.example/geekUI/mobile/demo/#/weather?region=510112")
                }
                startActivity(intent)
            }
        }
    }

    /**
     * All setup happens in initView.
     */
    override fun initData() {
    }
}
