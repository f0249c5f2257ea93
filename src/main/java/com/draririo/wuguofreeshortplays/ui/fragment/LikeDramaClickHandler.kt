/*
 * Opens the detail screen for a drama tapped in LikeFragment's list, using the tap position to
 * pick the drama from the view model's current list.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity

class LikeDramaClickHandler(private val fragment: LikeFragment) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        val dramaList = fragment.mViewModel.dramaList.value

        // Taps are ignored until the list has a value, and the position must be a valid index into
        // that same list.
        if (dramaList != null) {
            DramaDetailActivity.currentDrama = dramaList[intValue]
            DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            DramaDetailActivity.start(fragment.requireActivity())
        }
    }
}
