package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.draririo.wuguofreeshortplays.R

/** The drama feed: the drama SDK's draw widget, one drama per page; a tap opens the drama. */
class DramaFragment : Fragment(R.layout.fragment_drama) {

    var dramaWidget: IDJXWidget? = null

    /** Set when the feed is left, so the next play first clears the widget's visibility hint. */
    var hideOnFirstPlay = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val params = DJXWidgetDrawParams(
            DramaDrawListener(this),
            DramaEnterDelegate(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, this)
        )
        val widget = DJXSdk.factory().createDraw(params)
        dramaWidget = widget
        childFragmentManager.beginTransaction().replace(R.id.fl_drama, widget.fragment).commit()
    }

    override fun onPause() {
        super.onPause()
        hideOnFirstPlay = true
    }
}
