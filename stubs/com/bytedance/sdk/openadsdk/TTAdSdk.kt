// Stand-in for the Pangle/GroMore ad SDK's entry (outside code that can't be had here).
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {

    class AdManager {
        fun createAdNative(context: Context) = TTAdNative()
    }

    @JvmStatic
    fun getAdManager() = AdManager()
}
