/*
 * Hosts a tab bar over a ViewPager2 of five video lists. Page 0 is an AllHomeListFragment, and
 * every later page is an AsHomeListFragment whose position argument is its page index minus one.
 * The same titles list sizes the pager and labels the tabs. A page-change callback keeps
 * currentPage, read through searchType, equal to the selected page, and a tap on the search area
 * is handed to SetPwdClickListener.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ralveza.ast.databinding.FragmentAsSearchBinding
import com.welsalia.teenager.module.setpwd.SetPwdClickListener
import statusbar.StatusBarUtils

class AsSearchFragment : BaseFragment<FragmentAsSearchBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    var currentPage = 0

    val searchType: Int get() = currentPage

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.initSystemBar(requireActivity())


        val titles = listOf("全部", "古代言情", "现代甜蜜", "侠客江湖", "悬疑推理")

        // With five titles the limit is 4, so from page 0 every other page is in range and all
        // five fragments are created and kept alive. Each AsHomeListFragment therefore stays
        // registered for RefreshEvent even while off-screen.
        mViewBinding.viewPager.offscreenPageLimit = titles.size - 1
        mViewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment {
                val fragment = if (position == 0) {
                    childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        AllHomeListFragment::class.java.name
                    )
                } else {
                    childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        AsHomeListFragment::class.java.name
                    ).apply {
                        // Page 3, for example, gets position 2.
                        arguments = bundleOf("position" to position - 1)
                    }
                }
                return fragment
            }
        }
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })

        mViewBinding.flSearch.setOnClickListener(SetPwdClickListener(this, 9))
    }
}
