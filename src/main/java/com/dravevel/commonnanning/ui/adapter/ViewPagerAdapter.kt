/*
 * Feeds a ViewPager a fixed fragment list, with page titles from a parallel list at the same
 * position, so titles must hold at least as many entries as fragments.
 */
package com.dravevel.commonnanning.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class ViewPagerAdapter(val fm: FragmentManager?, val fragments: List<Fragment>, val titles: List<String>) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
