/*
 * Reacts to draw-feed events from the SDK on behalf of a DramaFragment. Page changes may show an
 * interstitial ad, custom-view creation logs the extra info and then returns the default view, and
 * the first video play can clear the embedded fragment's user-visible hint once.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.draririo.wuguofreeshortplays.data.constant.AdConstants
import com.welsalia.common.topon.ToponAdHelper

class DramaDrawListener(private val dramaFragment: DramaFragment) : IDJXDrawListener() {
    override fun onDJXPageChange(position: Int, extraInfo: MutableMap<String, Any>?) {
        super.onDJXPageChange(position, extraInfo)
        with(AdConstants.AdOption) {
            val homeDrawInterNumber = this.homeDrawInterNumber
            // A zero interval turns the ad off, and page 0 never shows one; with an interval of 5,
            // pages 5, 10 and 15 show it.
            if (homeDrawInterNumber != 0 && position !=0 && position % homeDrawInterNumber == 0) {
                ToponAdHelper.show(dramaFragment.requireActivity(), "YOUR_INTER_AD_ID", this.homeDrawInter) {}
            }
        }
    }
    override fun createCustomView(
        viewGroup: ViewGroup?,
        extraInfo: MutableMap<String, Any>?
    ): View? {
        androidx.appcompat.widget.b_2.h("剧集信息  = ",extraInfo)
        return super.createCustomView(viewGroup, extraInfo)
    }

    override fun onDJXVideoPlay(extraInfo: MutableMap<String, Any>?) {
        super.onDJXVideoPlay(extraInfo)
        // One-shot flag: it is reset after the first play, so later plays leave the hint alone.
        if (dramaFragment.hideOnFirstPlay) {
            dramaFragment.dramaWidget?.fragment?.userVisibleHint = false
            dramaFragment.hideOnFirstPlay = false
        }
    }
}
