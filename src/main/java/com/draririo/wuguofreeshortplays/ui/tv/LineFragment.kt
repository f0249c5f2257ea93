package com.draririo.wuguofreeshortplays.ui.tv

import android.os.Bundle
import android.view.View
import com.draririo.wuguofreeshortplays.databinding.FragmentLineBinding
import com.welsalia.base.arch.BaseFragment
import datastore.TvListStore

/** The lines (stream addresses) of the chosen channel. */
class LineFragment : BaseFragment<FragmentLineBinding>() {

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = M3UEntryAdapter({ "${it.name}  ${it.url}" }) { _, _ -> }
        mViewBinding.rvLine.adapter = adapter
        TvListStore.lines.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
