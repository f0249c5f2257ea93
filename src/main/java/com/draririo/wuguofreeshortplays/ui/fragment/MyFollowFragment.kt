/*
 * Lists the followed dramas and ties loading to being on screen. onResume sets the view model's
 * visible flag to true and onPause sets it to false, and a dispatcher watches that flag. Each new
 * list reaches the adapter through DramaListUtil. A tap stores the drama at that position as
 * DramaDetailActivity's current drama and then starts the activity.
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
import com.draririo.wuguofreeshortplays.viewmodel.MyFollowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** My follows: the followed dramas, fetched again each time the page is shown. */
class MyFollowFragment : Fragment(R.layout.fragment_my_follow) {

    private val viewModel: MyFollowViewModel by viewModel()

    fun getViewModel(): ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Positions are read from the view model's current list, not the adapter, so a null list
        // or an out-of-range index makes the tap do nothing.
        val adapter = DramaAdapter { position ->
            DramaDetailActivity.currentDrama = viewModel.dramaList.value?.getOrNull(position) ?: return@DramaAdapter
            DramaDetailActivity.start(requireActivity())
        }
        view.findViewById<RecyclerView>(R.id.rv_drama).adapter = adapter
        viewModel.dramaList.observe(viewLifecycleOwner) { DramaListUtil.updateAdapter(adapter, it) }
        // ObserverDispatcher kind 0 fetches the followed dramas each time the page is shown.
        viewModel.visible.observe(viewLifecycleOwner, ObserverDispatcher(this, 0))
    }

    override fun onResume() {
        super.onResume()
        viewModel.visible.value = true
    }

    override fun onPause() {
        super.onPause()
        viewModel.visible.value = false
    }
}
