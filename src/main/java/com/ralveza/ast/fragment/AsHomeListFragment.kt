/*
 * Shows one category's VideoRes items in a three-column grid and reloads them when a matching
 * RefreshEvent arrives. The fragment's arguments go to AsHomeViewModel through Koin.
 * onFragmentCreated registers with EventBus, attaches the grid and runs a first loadVideos.
 * onEvent filters by position, stores the new keyword and loads again, and onDestroy unregisters.
 * Both load paths submit into the same lazily built adapter, and a null result leaves the shown
 * list as it was.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.FragmentAsHomeListBinding
import com.ralveza.ast.vm.AsHomeViewModel
import event2.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AsHomeListFragment : BaseVMFragment<FragmentAsHomeListBinding, AsHomeViewModel>() {
    companion object {
        const val defaultPosition = 0
    }

    override val mViewModel: AsHomeViewModel by viewModel { parametersOf(arguments) }

    /**
     * Built on first use in onFragmentCreated and held by the fragment, so a recreated view reuses
     * the same adapter and its list.
     */
    private val adapter = lazy {
        val callback = ListHelper.getSimpleItemCallback<VideoRes>()
        val listener = AsHomeItemClickListener(this)
        object : CommonAdapter<VideoRes>(callback, 17, onItemClickListener = listener) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.ast_item_home_hot2
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only an instance that onFragmentCreated registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // The +1 offset decides which events this page takes: a view model position of 1 accepts
        // only events with position 2. AsSearchFragment passes the pager index minus one as the
        // position argument.
        if (event.position == mViewModel.position + 1) {
            mViewModel.keyword.value = event.keyWord
            mViewModel.loadVideos {
                if (it != null) {
                    adapter.value.submitList(it)
                }
            }
        }
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // The isRegistered check keeps register from being called twice if onFragmentCreated runs
        // again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.topRv.layoutManager = GridLayoutManager(requireContext(), 3);
        mViewBinding.topRv.adapter = adapter.value
        mViewModel.loadVideos {
            if (it != null) {
                adapter.value.submitList(it)
            }
        }
    }
}
