// Stand-in for the ByteDance DP little-video SDK (outside code that can't be had here): events of
// the little-video draw widget (DPSdk.factory().createDraw). Page positions are 0-based; the map
// holds "video_id" (Long) and "title".
package com.bytedance.sdk.dp

abstract class IDPDrawListener {
    open fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {}

    open fun onDPVideoPlay(map: MutableMap<String, Any>?) {}

    open fun onDPVideoPause(map: MutableMap<String, Any>?) {}

    open fun onDPVideoContinue(map: MutableMap<String, Any>?) {}
}
