/*
 * Opens the drama detail screen for a tapped list item by storing the item on DramaDetailActivity,
 * setting the entry source to default, then starting that activity.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import a1.f
import android.view.View
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity

class DramaItemClickListener(
    private val fragment: IcpDramaFrament,

    ) : f {

    override fun h(view: View, itemView: View, item: Any?, position: Int) {


        // This cast throws if the item is null or not a DJXDrama.
        val drama = item as DJXDrama
        DramaDetailActivity.currentDrama = drama
        DramaDetailActivity.Companion.setEnterFrom(
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
        )
        // requireContext throws if the fragment is detached when the tap arrives.
        DramaDetailActivity.Companion.start(fragment.requireContext())


    }
}
