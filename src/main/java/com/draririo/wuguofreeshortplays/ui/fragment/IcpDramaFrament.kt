/*
 * Shows the review dramas in a data-bound recycler list. On view creation it binds the layout and
 * gives the list a common adapter whose rows use item_icp_drama and whose clicks go to a listener
 * bound to this fragment. It then observes the view model's drama list through an observer bound
 * to this fragment. Last, it asks the DJX drama service for the view model's drama ids, with a
 * callback that hands the result to that view model.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.draririo.wuguofreeshortplays.BR
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.databinding.FragmentIcpDramaBinding
import com.draririo.wuguofreeshortplays.databinding.FragmentIcpDramaBindingImpl
import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import drama.DramaListCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The review-mode drama list tab: the review dramas, or an empty note when there are none. */
class IcpDramaFrament : Fragment(R.layout.fragment_icp_drama) {

    private val viewModel: AuditTheaterViewModel by viewModel()

    lateinit var mViewBinding: FragmentIcpDramaBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding = FragmentIcpDramaBindingImpl(null, view)
        mViewBinding.rvIcpDrama.adapter = object : CommonAdapter<DJXDrama>(
            ListHelper.getSimpleItemCallback(), BR.item, DramaItemClickListener(this)
        ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_icp_drama
        }
        // The observer is tied to the view's lifecycle, so it is dropped when the view is
        // destroyed, and a recreated view registers a fresh one.
        viewModel.dramaList.observe(viewLifecycleOwner, ViewUpdateObserver(this, 0))
        DJXSdk.service().requestDrama(viewModel.dramaIds, DramaListCallback(viewModel))
    }
}
