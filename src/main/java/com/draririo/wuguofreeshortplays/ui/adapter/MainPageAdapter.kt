/*
 * Feeds a ViewPager2 from a fixed list of fragments, one page per entry in list order.
 */
package com.draririo.wuguofreeshortplays.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The home's pages, one fragment each. */
class MainPageAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * A position maps straight to the same index in the list.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
