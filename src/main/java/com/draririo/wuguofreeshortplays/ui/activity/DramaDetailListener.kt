/*
 * Reacts to page changes in the drama player. It copies the current page into the activity's
 * selectDramaIndex as a 1-based number. When dramaDrawInterNumber is non-zero, it shows an
 * interstitial on every page number divisible by five.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.draririo.wuguofreeshortplays.data.constant.AdConstants.AdOption
import com.welsalia.common.topon.ToponAdHelper

class DramaDetailListener(private val activity: DramaDetailActivity) : IDJXDramaListener() {

    override fun onDJXPageChange(position: Int, dramaInfo: MutableMap<String, Any>?) {
        super.onDJXPageChange(position, dramaInfo)
        // position is 0-based, so the first page is stored as 1.
        activity.selectDramaIndex.value = position + 1
        if (AdOption.dramaDrawInterNumber != 0) {
            if (position == 0) {
                // Page 0 is also divisible by 5, so without this return the interstitial would
                // show as soon as the first page opens.
                return
            }
            // 每 5 页展示一次插屏广告
            if (position % 5 == 0) {
                ToponAdHelper.show(activity, "YOUR_INTER_AD_ID", AdOption.dramaDrawInter) {}
            }
        }
    }

    override fun createCustomView(context: ViewGroup?, dramaInfo: MutableMap<String, Any>?): View? {
        androidx.appcompat.widget.b_2.h("短剧信息 = ", dramaInfo)
        return super.createCustomView(context, dramaInfo)
    }
}
