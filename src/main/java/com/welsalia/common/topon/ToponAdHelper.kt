package com.welsalia.common.topon

import android.app.Activity
import android.util.Log
import topon.TopOnAds

/**
 * Shows the interstitial [adId] for the ad position [adOption]; [onFinish] runs once the ad is
 * closed or none could be shown, so the caller's flow goes on either way.
 */
object ToponAdHelper {
    fun show(activity: Activity, adId: String, adOption: String, onFinish: () -> Unit) {
        TopOnAds.show(adId, object : TopOnAds.Listener {
            override fun onAdClosed(rewarded: Boolean) = onFinish()
            override fun onNoAd(message: String) {
                Log.i("ToponAdHelper", "$adOption: $message")
                onFinish()
            }
        })
    }
}
