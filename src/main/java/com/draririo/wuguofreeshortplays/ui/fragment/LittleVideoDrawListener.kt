/*
 * Draw-feed listener for LittleVideoFragment that may show a ToponAdHelper interstitial on page
 * changes and logs continue, pause and play events. On play it sets the hosted widget fragment's
 * userVisibleHint, reading and clearing the needResetVisibleHint flag it shares with
 * LittleVideoFragment.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import com.bytedance.sdk.dp.IDPDrawListener
import com.draririo.wuguofreeshortplays.data.constant.AdConstants
import com.welsalia.common.topon.ToponAdHelper
import logging.LogUtil

class LittleVideoDrawListener(private val fragment: LittleVideoFragment) : IDPDrawListener() {
    override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
        super.onDPPageChange(position, map)
        // A videoDrawInterNumber of 0 turns page-change ads off; position 0 is excluded, so the
        // first page never triggers one, while positions 5, 10 and 15 do.
        if (AdConstants.AdOption.videoDrawInterNumber != 0) {
            // Interstitial ad on every fifth page
            if (position != 0 && position % 5 == 0) {
                ToponAdHelper.show(fragment.requireActivity(), "YOUR_INTER_AD_ID", AdConstants.AdOption.videoDrawInter) {}
            }
        }
    }

    override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
        super.onDPVideoContinue(map)
        LogUtil.log("IDPDrawListener onDPVideoContinue")
    }

    override fun onDPVideoPause(map: MutableMap<String, Any>?) {
        super.onDPVideoPause(map)
        LogUtil.log("IDPDrawListener onDPVideoPause")
    }

    override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
        super.onDPVideoPlay(map)
        LogUtil.log("IDPDrawListener onDPVideoPlay")
        // When the flag is set, the hint is forced to false and then back to true below, so the
        // widget fragment gets a change rather than a repeat of true. Clearing the flag limits
        // this to one play event per request.
        if (fragment.needResetVisibleHint) {
            fragment.widget?.fragment?.userVisibleHint =
                false
            fragment.needResetVisibleHint = false
        }
        fragment.widget?.fragment?.userVisibleHint = true
    }
}
