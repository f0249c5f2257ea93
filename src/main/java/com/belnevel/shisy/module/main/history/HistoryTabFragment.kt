/*
 * Builds a three-tab history screen for videos, photos and audio. The screen is a ViewPager filled
 * with history-mode list fragments and linked to a fixed-width tab segment. The setup runs in
 * onActivityCreated in a fixed order: bind data, configure the pager and its adapter, then style
 * the tabs and attach them to the pager.
 */
package com.belnevel.shisy.module.main.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.belnevel.shisy.databinding.FragmentHistoryTabBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import com.belnevel.shisy.module.main.home.music.list.MusicListFragment
import com.belnevel.shisy.module.main.home.photo.list.PhotoListFragment
import com.belnevel.shisy.module.main.home.video.list.VideoListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryTabFragment : MYBaseFragment<FragmentHistoryTabBinding, HistoryTabViewModel>() {

    /**
     * The view model is resolved lazily through Koin and exposed as mViewModel for the base class.
     */
    private val viewModel: HistoryTabViewModel by viewModel()

    override val mViewModel: HistoryTabViewModel
        get() = viewModel

    override fun isSupportToolbar(): Boolean = false

    /**
     * The title order must match the positions in getItem: 0 is video, 1 is photo and 2 is audio.
     */
    private val tabTitles: List<String> =
        listOf("视频", "图片", "音频")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = mViewBinding as FragmentHistoryTabBinding

        binding.page = this
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        // With a limit of 3 and only 3 pages, every page stays alive after it is first built.
        binding.viewPager.offscreenPageLimit = tabTitles.size

        // Under this behavior, only the visible page reaches the resumed state, and the others
        // stay started.
        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            ) {
                override fun getItem(position: Int): Fragment =
                    when (position) {
                        0 -> VideoListFragment.HistoryFragmentFactory.newHistoryInstance(
                            childFragmentManager,
                        )
                        1 -> PhotoListFragment.HistoryFragmentFactory.create(
                            childFragmentManager,
                        )
                        2 -> MusicListFragment.HistoryFactory.createHistoryFragment(
                            childFragmentManager,
                        )
                        else -> PhotoListFragment.HistoryFragmentFactory.create(
                            childFragmentManager,
                        )
                    }

                override fun getCount() = tabTitles.size

                override fun getPageTitle(position: Int) = tabTitles[position]
            }

        val indicatorDrawable = TabIndicatorDrawable(this, requireContext())
        binding.tabLayout.setIndicatorDrawable(indicatorDrawable)
        binding.tabLayout.scrollMode = IQMUITabSegment.ScrollMode.Fixed
        // This call runs after the adapter is set, so the pager already has its pages and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
