/*
 * Lists the entries of TvListStore.lines in rv_line, using a CommonAdapter bound through BR.item
 * to item_line rows. Unlike the channel list, no click listener is given to the adapter.
 */
package com.draririo.wuguofreeshortplays.ui.tv

import android.os.Bundle
import android.view.View
import com.draririo.wuguofreeshortplays.BR
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry
import com.draririo.wuguofreeshortplays.databinding.FragmentLineBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import datastore.TvListStore

/** The lines (stream addresses) of the chosen channel. */
class LineFragment : BaseFragment<FragmentLineBinding>() {

    override fun isSupportToolbar(): Boolean = false

    /**
     * The lines observer is tied to viewLifecycleOwner, so it ends with the view, and a view made
     * again receives the current lines at once.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.rvLine.adapter = object : CommonAdapter<M3UEntry>(ListHelper.getSimpleItemCallback(), BR.item) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_line
        }
        // TaggedObserver kind 0 hands the lines to the adapter.
        TvListStore.lines.observe(viewLifecycleOwner, TaggedObserver(this, 0))
    }
}
