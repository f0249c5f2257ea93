// Stand-in for the TopOn ad SDK (outside code that can't be had here). It shows no ad: loading
// finds none, every show reports on the main thread that no ad is available, and no reward is ever
// reported. Only test code may make it answer otherwise, through [answer].
package topon

import android.os.Handler
import android.os.Looper

object TopOnAds {

    /** What a load ends in: shown and closed (with the reward state) or no ad. */
    interface Listener {
        fun onAdClosed(rewarded: Boolean)
        fun onNoAd(message: String)
    }

    /** Null: no ad. Tests alone may set it to a value saying whether a shown ad rewards. */
    @JvmStatic
    var answer: Boolean? = null

    /** Requests an ad for [placementId] ahead of showing it; the stand-in has none to load. */
    @JvmStatic
    fun load(placementId: String) {
    }

    @JvmStatic
    fun show(placementId: String, listener: Listener) {
        val rewarded = answer
        Handler(Looper.getMainLooper()).post {
            if (rewarded == null) listener.onNoAd("no ad for $placementId") else listener.onAdClosed(rewarded)
        }
    }
}
