// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): the draw
// (feed) and drama-detail widgets, plain fragments that show the current drama and episode as text.
package com.bytedance.sdk.djx

import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

interface IDJXWidget {
    val fragment: Fragment
}

interface IDJXDramaDetailWidget : IDJXWidget {
    /** Moves to episode [index] (1-based); moving to the episode shown does nothing. */
    fun setCurrentDramaIndex(index: Int)
}

interface IDJXWidgetFactory {
    fun createDraw(params: DJXWidgetDrawParams): IDJXWidget

    fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXDramaDetailWidget
}
