/*
 * Hosts the review fake ad above the hot list. On view creation the ad binding is inflated into
 * its container and kept in a field. The first onResume after that takes the binding, clears the
 * field and starts a skip countdown in the view's lifecycle scope; when the countdown ends, it
 * empties the container. The hot list shows the review dramas that are requested by id from the
 * DJX service. A tap opens DetailFragment with the tapped drama's id.
 */
package com.draririo.wuguofreeshortplays.ui.hot

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.util.DramaListUtil
import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBinding
import com.welsalia.common.widget.AdSkipCountdown
import drama.DramaListCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The review-and-tool mode home tab, opening with the review fake ad; its skip countdown starts when
 * the page is first shown and closes the ad at its end. Below it the hot list (the review dramas),
 * each opening its [DetailFragment].
 */
class Home1Fragment : Fragment(R.layout.fragment_home1) {

    private val viewModel: AuditTheaterViewModel by viewModel()

    private var auditAd: AhzyLayoutAuditAdViewBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        auditAd = AhzyLayoutAuditAdViewBinding.inflate(layoutInflater, view.findViewById<FrameLayout>(R.id.fl_audit_ad), true)
        // lateinit lets the click lambda refer to the adapter it is passed to; the lambda runs
        // only on a tap, after the assignment.
        lateinit var adapter: DramaAdapter
        adapter = DramaAdapter { position ->
            FragmentNavigator.from(this).putExtra(DetailFragment.EXTRA_DRAMA_ID, adapter.dramas[position].id)
                .startFragment(DetailFragment::class.java, null)
        }
        view.findViewById<RecyclerView>(R.id.rv_hot).adapter = adapter
        viewModel.dramaList.observe(viewLifecycleOwner) { DramaListUtil.updateAdapter(adapter, it) }
        DJXSdk.service().requestDrama(viewModel.dramaIds, DramaListCallback(viewModel))
    }

    override fun onResume() {
        super.onResume()
        val ad = auditAd ?: return
        // Clearing the field makes the countdown run once per view: later resumes find null and
        // return, while a new view inflates a fresh ad.
        auditAd = null
        viewLifecycleOwner.lifecycleScope.launch {
            AdSkipCountdown(ad) { requireView().findViewById<FrameLayout>(R.id.fl_audit_ad).removeAllViews() }.start()
        }
    }
}
