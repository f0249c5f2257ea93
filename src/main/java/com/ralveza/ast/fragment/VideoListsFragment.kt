/*
 * Shows local videos in a four-column grid. A tap on any child view of an item hands that video
 * back to the starting activity and closes the screen. The result is the activity's own launch
 * intent with title, path, size and duration added, so its existing extras go back too.
 */
package com.ralveza.ast.fragment

import adapter.ListAdapterFactory
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.BaseListFragment
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.LocalVideoModel
import com.ralveza.ast.databinding.FragmentVideosListBinding
import com.ralveza.ast.vm.VideosListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoListsFragment : BaseListFragment<FragmentVideosListBinding, VideosListViewModel, LocalVideoModel>() {

    companion object {
        const val UNSET_VALUE = 0
    }

    override val mViewModel by viewModel<VideosListViewModel>()
    override val pageAdapter = ListAdapterFactory.createPageAdapter(this, 42, R.layout.item_local_video, 30, 24)
    /**
     * A new GridLayoutManager is built on each read of this property.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = GridLayoutManager(requireContext(), 4)
    override fun isSupportToolbar() = false

    override fun onItemChildClick(itemView: View, view: View, t: LocalVideoModel, position: Int) {
        requireActivity().intent.apply {
            putExtra("title", t.videoName)
            putExtra("path", t.videoPath)
            putExtra("size", t.videoSize)
            putExtra("duration", t.duration)
        }.let {
            requireActivity().setResult(Activity.RESULT_OK, it)
            activity?.finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Bindings are set before the first refresh, so the layout is attached to the view model
        // when data arrives.
        mViewModel.refresh()
    }
}
