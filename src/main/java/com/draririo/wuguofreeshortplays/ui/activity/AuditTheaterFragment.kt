/*
 * Lists the dramas held by AuditTheaterViewModel and opens the detail page for a tapped one. The
 * view model's dramaList feeds the adapter through DramaListUtil, and loadDramas is observed by a
 * SwitchObserver of kind 0 before it is set to true.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.util.DramaListUtil
import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The review-mode theatre: the fixed dramas of [AuditTheaterViewModel.dramaIds]. */
class AuditTheaterFragment : Fragment(R.layout.fragment_audit_theater) {

    private val viewModel: AuditTheaterViewModel by viewModel()

    /**
     * Exposes the Koin-provided view model typed only as ViewModel.
     */
    fun getViewModel(): ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DramaAdapter { position ->
            DramaDetailActivity.currentDrama = viewModel.dramaList.value?.getOrNull(position) ?: return@DramaAdapter
            DramaDetailActivity.start(requireActivity())
        }
        view.findViewById<RecyclerView>(R.id.rv_drama).adapter = adapter
        viewModel.dramaList.observe(viewLifecycleOwner) { DramaListUtil.updateAdapter(adapter, it) }
        viewModel.loadDramas.observe(viewLifecycleOwner, SwitchObserver(this, 0))
        // Set after observe, so the observer receives true each time the view is created.
        viewModel.loadDramas.value = true
    }
}
