package com.draririo.wuguofreeshortplays.ui.hot

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.draririo.wuguofreeshortplays.R
import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBinding
import com.welsalia.common.widget.AdSkipCountdown
import kotlinx.coroutines.launch

/** The review-and-tool mode home tab, opening with the review fake ad, which closes after its skip countdown. */
class Home1Fragment : Fragment(R.layout.fragment_home1) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adContainer = view.findViewById<FrameLayout>(R.id.fl_audit_ad)
        val ad = AhzyLayoutAuditAdViewBinding.inflate(layoutInflater, adContainer, true)
        viewLifecycleOwner.lifecycleScope.launch {
            AdSkipCountdown(ad) { adContainer.removeAllViews() }.start()
        }
    }
}
