// Stand-in for the Pangle/GroMore ad SDK's dislike dialog callback (outside code that can't be had here).
package com.bytedance.sdk.openadsdk

interface TTAdDislike {

    interface DislikeInteractionCallback {
        fun onSelected(position: Int, value: String?, enforce: Boolean)

        fun onCancel()

        fun onShow()
    }
}
