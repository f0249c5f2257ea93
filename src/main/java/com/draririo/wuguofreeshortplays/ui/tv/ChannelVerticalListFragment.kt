/*
 * Lists the channels of TvListStore.channels in rv_channel, using a CommonAdapter bound through
 * BR.item to item_channel_v rows. A click on an item's child records its position in the parent
 * TvFragment's TvVM and hands the entry to TvListStore.select.
 */
package com.draririo.wuguofreeshortplays.ui.tv

import android.os.Bundle
import android.view.View
import adapter.OnItemChildClickListener
import com.draririo.wuguofreeshortplays.BR
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry
import com.draririo.wuguofreeshortplays.databinding.FragmentChannelVerticalListBinding
import com.draririo.wuguofreeshortplays.ui.fragment.MultiCaseObserver
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import datastore.TvListStore

/** The channels of the TV page; a tap chooses the channel whose lines LineFragment shows. */
class ChannelVerticalListFragment : BaseFragment<FragmentChannelVerticalListBinding>() {

    /**
     * Looked up on each access, so this fragment shares the parent TvFragment's model.
     * requireParentFragment or the cast throws if the fragment is placed under any other parent.
     */
    val mViewModel: TvVM get() = (requireParentFragment() as TvFragment).mViewModel

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val clicks = object : OnItemChildClickListener {
            override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
                mViewModel.currentPosition = position
                // The cast holds because the adapter is typed to M3UEntry items.
                TvListStore.select(item as M3UEntry)
            }
        }
        mViewBinding.rvChannel.adapter = object : CommonAdapter<M3UEntry>(ListHelper.getSimpleItemCallback(), BR.item, clicks) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_channel_v
        }
        // MultiCaseObserver kind 1 hands the list to the adapter, then scrolls to the channel chosen.
        TvListStore.channels.observe(viewLifecycleOwner, MultiCaseObserver(this, 1))
    }
}
