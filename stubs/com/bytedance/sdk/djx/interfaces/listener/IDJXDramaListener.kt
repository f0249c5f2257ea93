// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): events of
// the drama-detail widget. The map holds "drama_id" (Long), "title", "index" (episode, 1-based) and
// "total".
package com.bytedance.sdk.djx.interfaces.listener

import android.view.View
import android.view.ViewGroup

abstract class IDJXDramaListener {
    /** A page (0-based; episode index - 1 in the detail widget) was shown. */
    open fun onDJXPageChange(position: Int, dramaInfo: MutableMap<String, Any>?) {}

    /** The shown episode started playing (locked episodes don't play). */
    open fun onDJXVideoPlay(dramaInfo: MutableMap<String, Any>?) {}

    /** A view to show over each page, or null for none. */
    open fun createCustomView(container: ViewGroup?, dramaInfo: MutableMap<String, Any>?): View? = null
}
