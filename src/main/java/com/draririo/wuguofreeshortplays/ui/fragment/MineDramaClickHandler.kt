/*
 * Opens the detail screen for a drama tapped in MineFragment's list, using the tap position to
 * pick the drama from mineViewModel()'s current list.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity

class MineDramaClickHandler(private val fragment: MineFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val dramaList = fragment.mineViewModel().dramaList.value
        // Taps are ignored until the list has a value, and the position must be a valid index into
        // that same list.
        if (dramaList != null) {
            DramaDetailActivity.currentDrama = dramaList[position]
            DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            DramaDetailActivity.start(fragment.requireActivity())
        }
    }
}
