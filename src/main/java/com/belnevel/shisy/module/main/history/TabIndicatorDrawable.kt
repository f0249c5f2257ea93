/*
 * Sizes a tab indicator at 38 by 5 dp, converted with the fragment's context. Both colour hooks
 * return the same value, so the indicator's start and end colours are identical.
 */
package com.belnevel.shisy.module.main.history

import android.content.Context
import drawable.IndicatorDrawable
import util.DimensionUtils

class TabIndicatorDrawable(fragment: HistoryTabFragment, context: Context) :
    IndicatorDrawable(context) {
    init {
        indicatorWidth = DimensionUtils.dp(fragment.requireContext(), 38)
        indicatorHeight = DimensionUtils.dp(fragment.requireContext(), 5)
    }

    override fun startColor(): Int {
        return -0x824b01
    }

    override fun endColor(): Int {
        return -0x824b01
    }
}
