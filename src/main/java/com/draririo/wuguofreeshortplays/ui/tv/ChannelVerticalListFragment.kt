package com.draririo.wuguofreeshortplays.ui.tv

import android.os.Bundle
import android.view.View
import com.draririo.wuguofreeshortplays.databinding.FragmentChannelVerticalListBinding
import com.welsalia.base.arch.BaseFragment
import datastore.TvListStore

/** The channels of the TV page; a tap chooses the channel whose lines LineFragment shows. */
class ChannelVerticalListFragment : BaseFragment<FragmentChannelVerticalListBinding>() {

    val mViewModel: TvVM get() = (requireParentFragment() as TvFragment).mViewModel

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = M3UEntryAdapter({ it.name }) { entry, position ->
            mViewModel.currentPosition = position
            TvListStore.select(entry)
        }
        mViewBinding.rvChannel.adapter = adapter
        TvListStore.channels.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            mViewBinding.rvChannel.post { mViewBinding.rvChannel.scrollToPosition(mViewModel.currentPosition) }
        }
    }
}
