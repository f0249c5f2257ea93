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
import h20.b_2
import h20.j_2
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AsHomeListFragment : BaseVMFragment<FragmentAsHomeListBinding, AsHomeViewModel>() {
    companion object {
        const val defaultPosition = 0
    }

    override val mViewModel: AsHomeViewModel by viewModel { e30.b_2.a(arguments) }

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
        // Guarded by e(this), so l is called only for an instance that passed the check made in
        // onFragmentCreated.
        if (b_2.b().e(this)) {
            b_2.b().l(this)
        }
    }

    @j_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Reacts only to events whose position is one more than mViewModel.position; e.g. a
        // fragment with position 1 handles only events with position 2.
        if (event.position == mViewModel.position + 1) {
            mViewModel.keyword.value = event.keyWord
            mViewModel.loadVideos {
                // A null result leaves the list already shown unchanged.
                if (it != null) {
                    adapter.value.submitList(it)
                }
            }
        }
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // The e(this) check keeps j from being called twice if onFragmentCreated runs again for
        // the same instance.
        if (!b_2.b().e(this)) {
            b_2.b().j(this)
        }
        // The view lifecycle is used so bindings stop when the view is destroyed, even though the
        // fragment may outlive it.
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
