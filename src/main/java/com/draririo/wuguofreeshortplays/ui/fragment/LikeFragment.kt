/*
 * Shows the followed dramas and drives their loading from visibility. onResume sets the view
 * model's visible flag to true and onPause sets it to false, and an observer bound to this
 * fragment reacts to that flag. A separate updater, also bound to this fragment, passes each new
 * drama list on.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.viewmodel.MyFollowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The likes tab: the followed dramas, fetched again each time the tab is shown. */
class LikeFragment : Fragment(R.layout.fragment_like) {

    val mViewModel: MyFollowViewModel by viewModel()

    /**
     * Lazy, so the adapter is built on the first view creation and then kept by the fragment,
     * surviving view recreation.
     */
    val dramaAdapterLazy = lazy { DramaAdapter(LikeDramaClickHandler(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rv_drama).adapter = dramaAdapterLazy.value
        mViewModel.dramaList.observe(viewLifecycleOwner, Observer(LikeDramaListUpdater(this)))
        mViewModel.visible.observe(viewLifecycleOwner, FragmentChangeObserver(this, 0))
        view.findViewById<View>(R.id.tv_like_mine).setOnClickListener(FragmentClickListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        mViewModel.visible.value = true
    }

    override fun onPause() {
        super.onPause()
        mViewModel.visible.value = false
    }
}
