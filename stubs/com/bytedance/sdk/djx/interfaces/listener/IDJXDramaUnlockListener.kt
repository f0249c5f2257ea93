// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): the app's
// part of unlocking a locked episode in the drama-detail widget.
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

/**
 * The widget calls [unlockFlowStart] when it reaches a locked episode; extra holds "index" (Int,
 * 1-based) and "is_continuity_unlock" (Boolean). The episode stays locked until the app confirms:
 * with isUnlock true it is unlocked at once; by METHOD_AD the widget calls [showCustomAd] and
 * unlocks only when the ad callback verifies a reward. [unlockFlowEnd] closes each answered flow
 * (errorStatus null on success).
 */
interface IDJXDramaUnlockListener {
    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, extra: Map<String?, Any?>?)

    fun showCustomAd(drama: DJXDrama, callback: CustomAdCallback)

    fun unlockFlowEnd(drama: DJXDrama, errorStatus: UnlockErrorStatus?, extra: Map<String?, Any>?)

    interface UnlockCallback {
        fun onConfirm(unlockInfo: DJXDramaUnlockInfo)
    }

    interface CustomAdCallback {
        /** The ad was shown; the text is the ad's own note (unused here). */
        fun onShow(info: String?)

        fun onRewardVerify(result: DJXRewardAdResult)
    }

    enum class UnlockErrorStatus { REWARD_NOT_VERIFIED }
}
