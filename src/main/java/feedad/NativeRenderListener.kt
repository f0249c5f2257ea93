/*
 * Handles express render events for the ad stored on the shared helper. It reports clicks, shows
 * and failures to the global ad callback, and on success moves the ad's view into the container.
 */
package feedad

import adcallback.AdCallbackHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import logging.AppLog

class NativeRenderListener(
    private val container: FrameLayout,
    private val helper: NativeAdHelper2,
    listener: BaseFeedAdListener?
) : MediationExpressRenderListener {
    override fun onAdClick() {
        AppLog.writer.info("")
        AdCallbackHolder.callback?.c(TopOnGlobalCallBack.AdType.NATIVE, helper.id)
    }

    override fun onAdShow() {
        AppLog.writer.info("")
        AdCallbackHolder.callback?.f(TopOnGlobalCallBack.AdType.NATIVE, helper.id)
    }

    /**
     * Failures are reported through a with the message, not the helper's id.
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        AppLog.writer.error("$view$msg$code")
        AdCallbackHolder.callback?.a(TopOnGlobalCallBack.AdType.NATIVE, msg)
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        AppLog.writer.info("$view$width$height$isExpress")

        // If the helper no longer holds an ad, success leaves the container untouched.
        helper.mTTFeedAd?.let { ad ->
            val adview: View = ad.adView
            // A view may have only one parent, so it is detached first.
            if (adview.parent != null) {
                (adview.parent as? ViewGroup)?.removeView(adview)
            }
            container.removeAllViews()
            container.addView(adview)
        }
    }
}
