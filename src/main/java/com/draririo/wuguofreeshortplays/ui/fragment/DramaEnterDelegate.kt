/*
 * Handles entry into a drama's details by storing the chosen drama and the entry source as static
 * state on DramaDetailActivity, then launching it from the fragment's activity. Both values are
 * set before start is called, so they are already in place when the activity is launched; the
 * index argument is ignored.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.content.Context

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity

class DramaEnterDelegate(
    private val enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom,
    private val dramaFragment: DramaFragment
) : IDJXDramaDetailDelegate {
    override fun onEnter(context: Context?, drama: DJXDrama?, index: Int) {
        DramaDetailActivity.currentDrama = drama
        DramaDetailActivity.setEnterFrom(enterFrom)
        DramaDetailActivity.start(dramaFragment.requireActivity())
    }
}
