/*
 * Lists saved edit works (VideoEditEntities) in a vertical list without load-more, bound to
 * HomeWorkViewModel, and starts new edits through the media picker. onActivityCreated wires the
 * view model and binding, attaches ClickHandler(this, 11) to tv_add_work and calls refresh().
 * onResume forwards to onPageResume(), and the WorkListener callback refreshWork() reloads on
 * request. openMediaPicker() launches MediaPickActivity with request code 1001. onActivityResult()
 * then hands the picked media and the firstIndex and secondIndex values to VideoClipsActivity.
 */
package com.ralveza.ast.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.huawei.secure.android.common.intent.SafeIntent
import com.ralveza.ast.R
import com.ralveza.ast.data.db.entity.VideoEditEntities
import com.ralveza.ast.databinding.FragmentHomeWorkBinding
import com.ralveza.ast.dialog.LoadingDialog2
import com.ralveza.ast.vm.HomeWorkViewModel
import adapter.ListAdapterFactory
import stateview.StateViewConfig
import ui.click.ClickHandler
import logging.AppLog
import com.welsalia.permission.PermissionRequester
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeWorkFragment : BaseListFragment<FragmentHomeWorkBinding, HomeWorkViewModel, VideoEditEntities>(), HomeWorkViewModel.WorkListener {
    override val layoutManager: RecyclerView.LayoutManager get() {
        return LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
    }

    override val loadMoreType: LoadMoreType get() {
        return LoadMoreType.NONE
    }

    override val pageAdapter get() = adapter

    fun isRefreshEnabled(): Boolean {
        return true
    }

    override val mViewModel by viewModel<HomeWorkViewModel>()

    override fun isSupportToolbar(): Boolean = false
    /**
     * The dialog is created on the first getLoadingDialog() call and reused after that, so every
     * caller shares one LoadingDialog2 whose msg argument is fixed at creation.
     */
    private val loadingDialogLazy = lazy {
        LoadingDialog2().apply {
            arguments = Bundle().apply {
                putString("msg", "下载中")
            }
        }
    }
    fun getLoadingDialog(): LoadingDialog2 {
        return loadingDialogLazy.value
    }
    override fun onLoaded() {
        mViewBinding.root.findViewById<ImageView>(R.id.img_tp).setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * This is the same factory call as in HomeDraftsFragment, but it inflates item_works_layout
     * for each VideoEditEntities item.
     */
    private val adapter = ListAdapterFactory.createPageAdapter(
        this,
        42,
        R.layout.item_works_layout,
        30,
        24
    )
    override fun refreshWork() {
        return mViewModel.refresh()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.listener = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // tv_add_work is looked up under the binding root, so the layout must contain that id;
        // otherwise findViewById returns null and setOnClickListener throws.
        mViewBinding.root.findViewById<View>(R.id.tv_add_work).setOnClickListener(ClickHandler(this, 11))
        mViewModel.refresh()
    }

    override val stateViewBuilder: StateViewConfig.StateViewBuilder get() {
        return super.stateViewBuilder.apply {
            emptyLayout = R.layout.layout_empty
        }
    }


    override fun onItemChildClick(itemView: View, view: View, item: VideoEditEntities, position: Int) {
        when (view.id) {
            R.id.option_down -> {
                // The storage permissions are asked for with this explanation text.
                // ShowVideoDownloadAction runs for this item only if they are granted; otherwise
                // VideoEditPermissionDeniedAction runs.
                PermissionRequester.requestPermissions(this, storagePermissions,"权限说明：用于读取内外部存储，\n用于保存编辑视频", VideoEditPermissionDeniedAction(this), ShowVideoDownloadAction(this,item))
            }
            R.id.iv_video_play -> {
                val bundle = Bundle().apply {
                    putString("intent_play_video_title", "")
                    putString("intent_play_video_path", item.path!!)
                }
            }
            else -> {

            }
        }
    }
    companion object {
        /**
         * Read and write external storage, requested together by the option_down branch.
         */
        val storagePermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, the first included, after refresh() has already been started
        // in onActivityCreated.
        mViewModel.onPageResume()
    }
    /**
     * Both indices start at -1 and are reset to -1 after each editor launch, so values set on
     * these public fields apply to one pick only.
     */
    var firstIndex:Int =-1
    var secondIndex:Int =-1
    fun openMediaPicker() {
        val intent = Intent(requireActivity(), MediaPickActivity::class.java)
        val selectedMediaList: ArrayList<Parcelable> = ArrayList()
        // The picker starts with an empty selection list under select_result, the same key the
        // result is read back from.
        intent.putParcelableArrayListExtra("select_result", selectedMediaList)
        intent.putExtra("action_type", 1002)
        // The request code must match the 1001 check in onActivityResult, or the picked media is
        // ignored.
        startActivityForResult(intent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent ends handling for every request code, before any code is checked.
        if (data == null) {
            return
        }
        val safeIntent = SafeIntent(data)
        if (requestCode == 1001) {
            // Only result code 200 is handled, and the !! below throws if that result carries no
            // select_result list.
            if (resultCode == 200) {
                val list: ArrayList<Parcelable> = safeIntent.getParcelableArrayListExtra<Parcelable>("select_result")!!

                AppLog.debug("firstIndex:${firstIndex}")
                AppLog.debug("secondIndex:${secondIndex}")
                val intent = Intent().apply {
                    putParcelableArrayListExtra("select_result", list)
                    setClass(requireContext(), VideoClipsActivity::class.java)
                    putExtra("clipsViewType", 1)
                    putExtra("extra_from_self_mode", true)
                    putExtra("meunu_first_index",firstIndex)
                    putExtra("meunu_second_index", secondIndex)
                }
                startActivity(intent)
                // The indices are cleared after startActivity, so a later pick made without new
                // values sends -1 for both.
                firstIndex = -1
                secondIndex = -1
            }
        }
    }
}
