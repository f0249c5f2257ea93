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

/**
 * The review-and-tool mode home tab, opening with the review fake ad; its skip countdown starts when
 * the page is first shown and closes the ad at its end.
 */
class Home1Fragment : Fragment(R.layout.fragment_home1) {

    private var auditAd: AhzyLayoutAuditAdViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        auditAd = AhzyLayoutAuditAdViewBinding.inflate(layoutInflater, view.findViewById<FrameLayout>(R.id.fl_audit_ad), true)
    }

    override fun onResume() {
        super.onResume()
        val ad = auditAd ?: return
        auditAd = null
        viewLifecycleOwner.lifecycleScope.launch {
            AdSkipCountdown(ad) { requireView().findViewById<FrameLayout>(R.id.fl_audit_ad).removeAllViews() }.start()
        }
    }
}
