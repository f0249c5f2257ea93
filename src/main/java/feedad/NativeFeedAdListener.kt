/*
 * Receives the feed ad load result, keeps the first ad on the shared helper and, for express ads,
 * starts rendering it into the container. Each outcome is logged, passed to the optional listener
 * first, then reported to the global ad callback: failures through a, and successful loads through
 * d with the helper's id. Rendering continues in NativeRenderListener, which reads the same
 * helper's ad.
 */
package feedad

import adcallback.AdCallbackHolder
import android.widget.FrameLayout
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import logging.AppLog

class NativeFeedAdListener(
    private val container: FrameLayout,
    private val helper: NativeAdHelper2,
    private val listener: BaseFeedAdListener?
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, msg: String?) {
        AppLog.writer.error("onError, i: $code${msg}")
        listener?.onError(code, msg)
        AdCallbackHolder.callback?.a(TopOnGlobalCallBack.AdType.NATIVE, msg)
    }

    override fun onFeedAdLoad(list: List<TTFeedAd?>?) {
        AppLog.writer.info("onFeedAdLoad, list: $list")
        listener?.onFeedAdLoad(list)

        // A null or empty list counts as a failure and is reported in the else branch.
        if (!list.isNullOrEmpty()) {
            AdCallbackHolder.callback?.d(TopOnGlobalCallBack.AdType.NATIVE, helper.id)

            // 只加载一张广告
            helper.mTTFeedAd = list[0]

            // The list allows null entries, so the first one may be null.
            if (helper.mTTFeedAd == null) {
                AppLog.writer.error("请先加载广告或等待广告加载完毕后再调用show方法")
                return
            }

            helper.mTTFeedAd!!.setDislikeCallback(helper.mActivity, DislikeCallback(container))
            val mediationManager = helper.mTTFeedAd!!.mediationManager
            // Non-express ads are stored but not rendered here.
            if (mediationManager.isExpress) {
                helper.mTTFeedAd!!.setExpressRenderListener(
                    NativeRenderListener(
                        container,
                        helper,
                        listener
                    )
                )
                helper.mTTFeedAd!!.render()
            }
        } else {
            AdCallbackHolder.callback?.a(TopOnGlobalCallBack.AdType.NATIVE, "native ad is empty")
        }
    }
}
