package com.welsalia.common.topon

import android.app.Activity
import android.util.Log
import topon.TopOnAds

/**
 * Shows the reward ad [adId] (for the ad position [adOption], when it has one); [onReward] gets
 * the ad's eCPM (0 when unknown) and whether the ad rewarded, once it closed or none could be shown.
 */
object RewardAdHelper {
    fun show(activity: Activity, adId: String, adOption: String? = null, onReward: (Float, Boolean) -> Unit) {
        TopOnAds.show(adId, object : TopOnAds.Listener {
            override fun onAdClosed(rewarded: Boolean) = onReward(0f, rewarded)

            override fun onNoAd(message: String) {
                Log.i("RewardAdHelper", "$adOption: $message")
                onReward(0f, false)
            }
        })
    }
}
