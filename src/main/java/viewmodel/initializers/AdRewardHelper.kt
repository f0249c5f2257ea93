package viewmodel.initializers

import android.app.Activity
import topon.TopOnAds

/**
 * Ads through the TopOn SDK: [showRewardAd] runs [onReward] only when a shown reward ad reports
 * its reward; [showAd] shows an interstitial.
 */
object AdRewardHelper {

    @JvmStatic
    fun showRewardAd(activity: Activity, placement: String, onReward: () -> Unit) {
        TopOnAds.show(placement, object : TopOnAds.Listener {
            override fun onAdClosed(rewarded: Boolean) {
                if (rewarded && !activity.isFinishing) onReward()
            }

            override fun onNoAd(message: String) {
            }
        })
    }

    @JvmStatic
    fun showAd(activity: Activity) {
        TopOnAds.show("interstitial", object : TopOnAds.Listener {
            override fun onAdClosed(rewarded: Boolean) {
            }

            override fun onNoAd(message: String) {
            }
        })
    }
}

fun Activity.showRewardAd(placement: String, onReward: () -> Unit) =
    AdRewardHelper.showRewardAd(this, placement, onReward)
