/*
 * Handles a click result. Only when isClick is true does it load the leave interstitial ad,
 * passing ClearUnlockFlagAction as the completion callback.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import com.draririo.wuguofreeshortplays.data.constant.AdConstants

class InterAdLeaveAction(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(isClick: Boolean) {
        if (isClick) {
            activity.loadInterAd2(
                AdConstants.AdOption.interAdLeave, onCompletion = ClearUnlockFlagAction
            )
        }
    }
}
