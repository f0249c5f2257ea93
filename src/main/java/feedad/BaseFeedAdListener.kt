/*
 * Base listener for both feed ad loading and express rendering. Click, show and render-failure
 * callbacks are final no-ops. Render success, error and load stay open, and error and load throw
 * unless a subclass overrides them.
 */
package feedad

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

open class BaseFeedAdListener : TTAdNative.FeedAdListener, MediationExpressRenderListener {
    final override fun onAdClick() = Unit

    final override fun onAdShow() = Unit

    final override fun onRenderFail(view: View?, msg: String?, code: Int) = Unit

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) = Unit

    override fun onError(code: Int, msg: String?) {
        throw NullPointerException()
    }

    override fun onFeedAdLoad(list: List<TTFeedAd?>?) {
        throw NullPointerException()
    }
}
