/*
 * ViewPager listener that ignores scroll events and calls AdRewardHelper.showAd with the
 * fragment's activity every time a page becomes selected.
 */
package com.belnevel.shisy.module.main.home

import viewmodel.initializers.AdRewardHelper
import androidx.viewpager.widget.ViewPager

/**
 * Tab 页面切换监听器
 */
class HomeTabPageChangeListener(private val fragment: HomeTvFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, offset: Float, pixels: Int) {}

    override fun onPageSelected(position: Int) {
        AdRewardHelper.showAd(fragment.requireActivity())
    }
}
