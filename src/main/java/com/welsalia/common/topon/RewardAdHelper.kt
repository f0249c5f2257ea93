package com.welsalia.common.topon

import android.app.Activity
import android.util.Log
import topon.TopOnAds

/**
 * Shows the reward ad [adId] for the ad position [adOption]; [onReward] runs only when the ad
 * reports a reward.
 */
object RewardAdHelper {
    fun show(activity: Activity, adId: String, adOption: String, onReward: () -> Unit) {
        TopOnAds.show(adId, object : TopOnAds.Listener {
            override fun onAdClosed(rewarded: Boolean) {
                if (rewarded) onReward()
            }
            override fun onNoAd(message: String) {
                Log.i("RewardAdHelper", "$adOption: $message")
            }
        })
    }
}
