// Stand-in for the Pangle/GroMore ad SDK's ad loader (outside code that can't be had here): it has
// no ad to give, so every feed-ad load reports an error on the main thread.
package com.bytedance.sdk.openadsdk

import android.os.Handler
import android.os.Looper

class TTAdNative {

    interface FeedAdListener {
        fun onError(code: Int, msg: String?)

        fun onFeedAdLoad(list: List<TTFeedAd?>?)
    }

    fun loadFeedAd(slot: AdSlot, listener: FeedAdListener) {
        Handler(Looper.getMainLooper()).post { listener.onError(20001, "no ad for ${slot.codeId}") }
    }
}
