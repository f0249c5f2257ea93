// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): what the
// drama-detail widget (DJXSdk.factory().createDramaDetail) shows and whom it tells.
package com.bytedance.sdk.djx.params

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

/** Starts at episode [index] (1-based; drama.index when not given). */
class DJXWidgetDramaDetailParams @JvmOverloads constructor(
    val drama: DJXDrama,
    val index: Int = drama.index,
    val enterFrom: DJXDramaEnterFrom = DJXDramaEnterFrom.DEFAULT,
    val listener: IDJXDramaListener? = null,
    val unlockListener: IDJXDramaUnlockListener? = null
) {
    enum class DJXDramaEnterFrom { DEFAULT }
}
