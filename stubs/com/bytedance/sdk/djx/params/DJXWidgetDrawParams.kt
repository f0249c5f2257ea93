// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): the draw
// (feed) widget's listeners (DJXSdk.factory().createDraw).
package com.bytedance.sdk.djx.params

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener

class DJXWidgetDrawParams @JvmOverloads constructor(
    val listener: IDJXDrawListener? = null,
    val detailDelegate: IDJXDramaDetailDelegate? = null
)
