package com.draririo.wuguofreeshortplays.ui.collect

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R
import com.welsalia.topon.module.nativee.NativeAdHelper2

/** The review-and-tool mode collections tab, with the native feed ad at its foot. */
class CollectFragment : Fragment(R.layout.fragment_mycollect) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NativeAdHelper2(requireActivity(), "YOUR_NATIVE_AD_ID").show(view.findViewById<FrameLayout>(R.id.fl_feed_ad), null)
    }
}
