package com.welsalia.topon.module.nativee

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import feedad.BaseFeedAdListener
import feedad.NativeFeedAdListener

/** Loads the native feed ad [id] and shows it in a container; [mTTFeedAd] is the ad loaded. */
class NativeAdHelper2(val mActivity: Activity, val id: String) {

    var mTTFeedAd: TTFeedAd? = null

    fun show(container: FrameLayout, listener: BaseFeedAdListener?) {
        TTAdSdk.getAdManager().createAdNative(mActivity)
            .loadFeedAd(AdSlot.Builder().setCodeId(id).build(), NativeFeedAdListener(container, this, listener))
    }
}
