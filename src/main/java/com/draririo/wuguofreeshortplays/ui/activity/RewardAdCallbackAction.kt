/*
 * Reports a reward ad result back to the drama unlock callback. The Float argument is ignored.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import app.util2.ToastHelper

class RewardAdCallbackAction(
    private val callback: IDJXDramaUnlockListener.CustomAdCallback,
    private val activity: DramaDetailActivity
) : Function2<Float, Boolean, Unit> {
    override fun invoke(
        p1: Float,
        rewardSuccess: Boolean
    ) {
        // On success, onShow is called before onRewardVerify with true. On failure, only
        // onRewardVerify with false is sent, and the user also gets a toast.
        if (rewardSuccess) {
            callback.onShow("1")
            val rewardAdResult = DJXRewardAdResult(true)
            callback.onRewardVerify(rewardAdResult)
        } else {
            val rewardAdResult = DJXRewardAdResult(false)
            callback.onRewardVerify(rewardAdResult)
            ToastHelper.show(activity, "短剧解锁失败")
        }
    }
}
