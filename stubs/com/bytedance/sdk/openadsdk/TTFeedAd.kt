// Stand-in for the Pangle/GroMore ad SDK's loaded feed ad (outside code that can't be had here);
// the loader stand-in never gives one, so these members only let the callers compile.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

interface TTFeedAd {

    interface MediationManager {
        val isExpress: Boolean
    }

    val mediationManager: MediationManager

    val adView: View

    fun setDislikeCallback(activity: Activity?, callback: TTAdDislike.DislikeInteractionCallback)

    fun setExpressRenderListener(listener: MediationExpressRenderListener)

    fun render()
}
