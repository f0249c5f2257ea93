/*
 * Supplies the home pager's pages. The count and the titles both come from fragment.tabTitles, and
 * each position maps to a list fragment created with the host's child fragment manager.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.belnevel.shisy.module.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belnevel.shisy.module.main.home.music.list.MusicListFragment
import com.belnevel.shisy.module.main.home.photo.list.PhotoListFragment
import com.belnevel.shisy.module.main.home.video.list.VideoListFragment

/**
 * 首页 Tab 适配器
 */
class HomeTabPagerAdapter(private val fragment: HomeTvFragment, manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragment.tabTitles.size

    override fun getItem(position: Int): Fragment {
        // Positions 0, 1 and 2 map to the video, photo and music factories. Any other index, such
        // as 3, falls back to the photo factory.
        return when (position) {
            0 -> VideoListFragment.HistoryFragmentFactory.newHistoryInstance(fragment.childFragmentManager)
            1 -> PhotoListFragment.HistoryFragmentFactory.create(fragment.childFragmentManager)
            2 -> MusicListFragment.HistoryFactory.createHistoryFragment(fragment.childFragmentManager)
            else ->  PhotoListFragment.HistoryFragmentFactory.create(fragment.childFragmentManager)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // This indexes tabTitles directly, so it only holds for positions below getCount.
        return fragment.tabTitles[position]
    }
}
