/*
 * Connects the drama player's unlock flow to reward ads for one DramaDetailActivity.
 * unlockFlowStart sets the shared unlocked flag. It then returns early for a continuity unlock, or
 * when a_2.c() holds. Otherwise it confirms an ad-based unlock of the selected episode. When an ad
 * is requested, showCustomAd clears the flag and, if a_2.d() holds, shows a reward ad whose result
 * goes back through RewardAdCallbackAction.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import com.welsalia.common.topon.RewardAdHelper
import com.welsalia.common.util.a_2
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.draririo.wuguofreeshortplays.app.MyApplication
import logging.checkLogMessage
import app.util2.ToastHelper

class DramaUnlockListener(val activity: DramaDetailActivity) : IDJXDramaUnlockListener {
    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        // The flag is cleared before the ad is shown. When a_2.d() is false, no ad is shown and
        // the callback is not called here.
        MyApplication.instance.getSharedViewModel().globalUnlockedFlag.value = false
        if (a_2.d()) RewardAdHelper.show(
            activity,
            "YOUR_REWARD_AD_ID",
            onReward = RewardAdCallbackAction(callback, activity)
        )
    }

    /**
     * The body is empty, so nothing happens when the unlock flow ends, whatever the error status
     * is.
     */
    override fun unlockFlowEnd(
        drama: DJXDrama,
        errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
        extra: Map<String?, Any>?
    ) {
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        extra: Map<String?, Any?>?
    ) {
        MyApplication.instance.getSharedViewModel().globalUnlockedFlag.value = true
        if (activity.majorUnlockModeEnabled.value) {
            // as? yields null for a missing key or a non-Boolean value, so only an explicit true
            // counts as a continuity unlock. In that case onConfirm is never reached.
            val continuityUnlock = extra?.get("is_continuity_unlock") as? Boolean
            if (continuityUnlock == true) {
                checkLogMessage("连续解锁")
                return
            }
        }
        run noMoreCheck@{
            if (activity.majorUnlockModeEnabled.value) {
                val continuityUnlock = extra?.get("is_continuity_unlock") as? Boolean
                if (continuityUnlock == true) {
                    checkLogMessage("连续解锁")
                    return@noMoreCheck
                }
            }
            // When a_2.c() is true, a toast is shown, the widget is set back to currentDramaIndex,
            // and the method returns without confirming.
            if (a_2.c()) {
                ToastHelper.show(activity, "暂无更多剧集")
                activity.dramaWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
                return
            }
        }
        // Asks for an ad unlock of the selected episode. The unlock mode is CONTINUES while
        // majorUnlockModeEnabled is on and DEFAULT while it is off.
        val unlockInfo = DJXDramaUnlockInfo(
            dramaId = drama.id,
            index = activity.selectDramaIndex.value,
            method = DJXDramaUnlockMethod.METHOD_AD,
            isUnlock = false,
            unlockMode = if (activity.majorUnlockModeEnabled.value)
                DJXUnlockModeType.UNLOCKTYPE_CONTINUES
            else DJXUnlockModeType.UNLOCKTYPE_DEFAULT
        )
        callback.onConfirm(unlockInfo)
    }
}
