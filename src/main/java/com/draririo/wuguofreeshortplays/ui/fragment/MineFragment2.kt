/*
 * Builds the second mine page: a recently watched list, a switch kept in step with the view
 * model's enabled flag, and three entries for history, follows and little videos. A tap on a row
 * stores the drama at that position as DramaDetailActivity's current drama and then starts that
 * activity. onResume calls load, so the list is current whenever the page returns.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.activity.DispatchObserver
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.util.DramaListUtil
import com.draririo.wuguofreeshortplays.viewmodel.MineViewModel
import com.welsalia.base.util.FragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The second mine page (from the likes tab): the switch, history, follows, little videos, recently watched. */
class MineFragment2 : Fragment(R.layout.fragment_mine2) {

    val viewModelLazy: Lazy<MineViewModel> = viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModelLazy.value
        val adapter = DramaAdapter { position ->
            DramaDetailActivity.currentDrama = viewModel.dramaList.value?.getOrNull(position) ?: return@DramaAdapter
            DramaDetailActivity.start(requireActivity())
        }
        view.findViewById<RecyclerView>(R.id.rv_drama).adapter = adapter
        viewModel.dramaList.observe(viewLifecycleOwner) { DramaListUtil.updateAdapter(adapter, it) }
        val switch = view.findViewById<CompoundButton>(R.id.sw_mine)
        // Setting isChecked fires the listener set below whenever the state actually flips, so
        // such an enabled value is also passed on to the dispatch observer.
        viewModel.enabled.observe(viewLifecycleOwner) { switch.isChecked = it }
        // The switch's changes reach the model through the shared observer (kind 1).
        val checked = MutableLiveData<Boolean>()
        checked.observe(viewLifecycleOwner, DispatchObserver(this, 1))
        switch.setOnCheckedChangeListener { _, isChecked -> checked.value = isChecked }
        open(view, R.id.tv_mine_history, DramaHistoryFragment::class.java)
        open(view, R.id.tv_mine_follow, MyFollowFragment::class.java)
        open(view, R.id.tv_mine_little_video, LittleVideoFragment::class.java)
    }

    /**
     * Binds one entry to open the given page class with no arguments through the fragment
     * navigator.
     */
    private fun open(view: View, id: Int, page: Class<out Fragment>) {
        view.findViewById<View>(id).setOnClickListener { FragmentNavigator.from(this).startFragment(page, null) }
    }

    override fun onResume() {
        super.onResume()
        viewModelLazy.value.load()
    }
}
