/*
 * Shows the drafts as a vertical list without load-more, bound to HomeDraftsViewModel, and handles
 * two per-item taps. onActivityCreated wires the view model and binding, then calls refresh(). The
 * view model can ask for another reload through the DraftsListener callback refreshDrafts(). A tap
 * on option_down opens a MessageDialog whose confirm action gets the item position, the dialog and
 * this fragment. A tap on iv_video_play reopens the draft in VideoClipsActivity.
 */
package com.ralveza.ast.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.LocalVideoModel
import com.ralveza.ast.databinding.FragmentHomeDraftsBinding
import com.ralveza.ast.dialog.MessageDialog
import com.ralveza.ast.vm.HomeDraftsViewModel
import adapter.ListAdapterFactory
import stateview.StateViewConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 草稿箱fragment
 */
class HomeDraftsFragment : BaseListFragment<FragmentHomeDraftsBinding, HomeDraftsViewModel, LocalVideoModel>(), HomeDraftsViewModel.DraftsListener {
    /**
     * Each read builds a new vertical, non-reversed LinearLayoutManager from requireContext(), so
     * it may only be read while the fragment is attached.
     */
    override val layoutManager: RecyclerView.LayoutManager get() {
        return LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
    }

    override val loadMoreType: LoadMoreType get() {
        return LoadMoreType.NONE
    }

    /**
     * This is a getter, not a stored value, so it returns the adapter field even though that field
     * is declared further down; it must not be read before construction ends.
     */
    override val pageAdapter get() = adapter

    fun isRefreshEnabled(): Boolean {
        return true
    }

    /**
     * One adapter per fragment instance, inflating item_home_drafts_layout for each
     * LocalVideoModel; HomeWorkFragment makes the same factory call with only the layout changed.
     */
    private val adapter = ListAdapterFactory.createPageAdapter(
        this,
        42,
        R.layout.item_home_drafts_layout,
        30,
        24
    )

    override val mViewModel by viewModel<HomeDraftsViewModel>()

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener and the binding's page, view model and lifecycle owner are set before
        // refresh(), so the first load already has a callback target and LiveData bindings follow
        // this fragment's lifecycle.
        mViewModel.listener = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewModel.refresh()
    }

    override fun onLoaded() {
        mViewBinding.root.findViewById<ImageView>(R.id.img_tp).setOnClickListener {
            activity?.finish()
        }
    }

    override val stateViewBuilder: StateViewConfig.StateViewBuilder get() {
        return super.stateViewBuilder.apply {
            emptyLayout = R.layout.layout_empty
        }
    }


    override fun onItemChildClick(itemView: View, view: View, item: LocalVideoModel, position: Int) {
        when (view.id) {
            R.id.option_down -> {
                var messageDialog = MessageDialog()
                messageDialog.textSetter = DeleteConfirmTextSetter()
                messageDialog.confirmAction = ShowDeletePermissionDialogAction(position, messageDialog, this)
                // The dialog stays open through the permission flow; DeleteDraftVideoAction closes it.
                messageDialog.dismissOnClick = false
                messageDialog.show(this)
            }
            R.id.iv_video_play -> {
                val bundle = Bundle().apply {
                    putString("intent_play_video_title", "")
                    // The !! throws if the draft has no videoPath, before any activity is started.
                    putString("intent_play_video_path", item.videoPath!!)
                }
                // The draft is re-opened in the editor as the editor home re-opens its drafts
                // (ui/handlers/ItemClickListener): clipsViewType 3 with the draft's id, here its file.
                startActivity(Intent(requireContext(), VideoClipsActivity::class.java).putExtras(bundle)
                    .putExtra("clipsViewType", 3)
                    .putExtra("extra_from_self_mode", true)
                    .putExtra("projectId", item.videoPath))
            }
            else -> {

            }
        }
    }

    override fun refreshDrafts() {
        return mViewModel.refresh()
    }
    companion object {
        val storagePermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
