package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.draririo.wuguofreeshortplays.R

/** Little videos: the DP SDK's draw widget, one video per page. */
class LittleVideoFragment : Fragment(R.layout.fragment_little_video) {

    var widget: IDPWidget? = null

    /** Set when the page is left, so the next play first clears the widget's visibility hint. */
    var needResetVisibleHint = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val widget = DPSdk.factory().createDraw(DPWidgetDrawParams(LittleVideoDrawListener(this)))
        this.widget = widget
        childFragmentManager.beginTransaction().replace(R.id.fl_little_video, widget.fragment).commit()
    }

    override fun onPause() {
        super.onPause()
        needResetVisibleHint = true
    }
}
