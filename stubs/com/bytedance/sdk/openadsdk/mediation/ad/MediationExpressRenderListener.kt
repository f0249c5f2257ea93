// Stand-in for the GroMore mediation's express-render callback (outside code that can't be had here).
package com.bytedance.sdk.openadsdk.mediation.ad

import android.view.View

interface MediationExpressRenderListener {
    fun onAdClick()

    fun onAdShow()

    fun onRenderFail(view: View?, msg: String?, code: Int)

    fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean)
}
