package com.ralveza.ast.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.LocalVideoModel
import com.ralveza.ast.dialog.MessageDialog
import com.ralveza.ast.vm.HomeDraftsViewModel
import listadapter.ListAdapterFactory
import stateview.StateViewConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 草稿箱fragment
 */
class HomeDraftsFragment : BaseListFragment(), HomeDraftsViewModel.DraftsListener {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        // NONE means the whole drafts list comes from refresh(); no further pages are requested on
        // scroll.
        return LoadMoreType.NONE
    }

    override fun getListAdapter() = adapter

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    private val adapter = ListAdapterFactory.createPageAdapter(
        this,
        42,
        R.layout.item_home_drafts_layout,
        30,
        24
    )

    override val mViewModel by viewModel<HomeDraftsViewModel>()

    override val isSupportToolbar: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is set before refresh() below, so callbacks raised during the first load
        // already reach this fragment.
        mViewModel.listener = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewModel.refresh()
    }

    override fun onLoaded() {
        // The back icon finishes the host activity instead of only popping this fragment.
        mViewBinding.root.findViewById<ImageView>(R.id.img_tp).setOnClickListener {
            activity?.finish()
        }
    }

    override fun getStateViewBuilder(): StateViewConfig.StateViewBuilder {
        return super.getStateViewBuilder().apply {
            emptyLayout = R.layout.layout_empty
        }
    }


    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // The cast throws if item is null or not a LocalVideoModel, so the adapter must only hold
        // LocalVideoModel rows.
        item as LocalVideoModel
        when (view.id) {
            R.id.option_down -> {
                var messageDialog = MessageDialog()
                messageDialog.textSetter = DeleteConfirmTextSetter.instance
                // The confirm action gets the clicked position and the dialog, so the delete step
                // targets that row.
                messageDialog.onConfirm = ShowDeletePermissionDialogAction(position, messageDialog, this)
                messageDialog.show(this)
            }
            R.id.iv_video_play -> {
                val bundle = Bundle().apply {
                    putString("intent_play_video_title", "")
                    // The !! throws if the draft has no videoPath.
                    putString("intent_play_video_path", item.videoPath!!)
                }
            }
            else -> {

            }
        }
    }

    override fun refreshDrafts() {
        // Reloads the whole list from the start, because there is no paging.
        return mViewModel.refresh()
    }
    companion object {
        val storagePermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
