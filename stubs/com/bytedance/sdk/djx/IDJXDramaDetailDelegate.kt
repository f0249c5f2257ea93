// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): called by
// the draw (feed) widget when the user opens the full drama of the current page.
package com.bytedance.sdk.djx

import android.content.Context
import com.bytedance.sdk.djx.model.DJXDrama

interface IDJXDramaDetailDelegate {
    /** [index] is the episode (1-based) the feed was showing. */
    fun onEnter(context: Context?, drama: DJXDrama?, index: Int)
}
