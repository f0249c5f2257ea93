/*
 * Tab indicator for the home fragment that draws a 22 by 4 dp bar, converted to pixels, in the
 * same blue whether a tab is selected or not.
 */
package com.belnevel.shisy.module.main.home

import android.content.Context
import com.belnevel.shisy.R
import indicator.TabIndicator
import ui.DensityUtil

class FragmentColorConfig(
    private val fragment: HomeTvFragment,
    context: Context,
) : TabIndicator(context) {
    init {
        // The fragment must already be attached when this is built, since requireContext throws
        // otherwise.
        indicatorWidth = DensityUtil.dp2px(fragment.requireContext(), 22)
        indicatorHeight = DensityUtil.dp2px(fragment.requireContext(), 4)
    }

    override fun getNormalColor(): Int {
        return fragment.context!!.getColor(R.color.blue)
    }

    override fun getSelectedColor(): Int {
        return fragment.context!!.getColor(R.color.blue)
    }
}
