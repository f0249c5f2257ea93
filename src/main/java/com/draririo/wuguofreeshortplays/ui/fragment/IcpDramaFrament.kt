package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.DJXSdk
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.databinding.FragmentIcpDramaBinding
import com.draririo.wuguofreeshortplays.databinding.FragmentIcpDramaBindingImpl
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.util.DramaListUtil
import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel
import drama.DramaListCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The review-mode drama list tab: the review dramas, or an empty note when there are none. */
class IcpDramaFrament : Fragment(R.layout.fragment_icp_drama) {

    private val viewModel: AuditTheaterViewModel by viewModel()

    lateinit var mViewBinding: FragmentIcpDramaBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding = FragmentIcpDramaBindingImpl(null, view)
        val itemClick = DramaItemClickListener(this)
        lateinit var adapter: DramaAdapter
        adapter = DramaAdapter { position ->
            itemClick.h(mViewBinding.rvIcpDrama, mViewBinding.rvIcpDrama, adapter.dramas[position], position)
        }
        mViewBinding.rvIcpDrama.adapter = adapter
        viewModel.dramaList.observe(viewLifecycleOwner) { list ->
            DramaListUtil.updateAdapter(adapter, list)
            mViewBinding.tvEmpty.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }
        DJXSdk.service().requestDrama(viewModel.dramaIds, DramaListCallback(viewModel))
    }
}
