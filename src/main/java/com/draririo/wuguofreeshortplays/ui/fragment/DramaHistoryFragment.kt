/*
 * Shows the dramas from DramaHistoryViewModel and opens the detail page for a tapped one. The view
 * model's dramaList drives the adapter through DramaListUtil, load runs on each resume so the list
 * is current on return, and the clear button asks for confirmation through a MessageDialog.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.util.DramaListUtil
import com.draririo.wuguofreeshortplays.viewmodel.DramaHistoryViewModel
import com.ralveza.ast.dialog.MessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The watch history, the latest first; "clear" empties it after a confirmation. */
class DramaHistoryFragment : Fragment(R.layout.activity_drama_history) {

    private val viewModel: DramaHistoryViewModel by viewModel()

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
        view.findViewById<View>(R.id.tv_clear).setOnClickListener {
            val dialog = MessageDialog()
            // The dialog's text comes from ClearConfirmTextSetter and its confirm step from
            // ClearHistoryAction, which is given this fragment.
            dialog.textSetter = ClearConfirmTextSetter.INSTANCE
            dialog.confirmAction = ClearHistoryAction(this)
            dialog.show(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once means dramas watched in the detail page show when the user
        // comes back.
        viewModel.load()
    }
}
