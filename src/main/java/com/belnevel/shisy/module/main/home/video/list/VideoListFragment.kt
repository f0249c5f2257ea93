/*
 * Shows a paged list of media entities: the phone's videos once a storage permission is granted,
 * or, when the arguments carry is_history, a list loaded at once without asking. The view model is
 * built from the fragment's arguments and picks which source to page through. Tapping an item's
 * cast button sends its path to CastManager, and tapping anything else opens VideoPreviewFragment
 * with the entity. A flag that is set only once loading is allowed makes each later resume reload
 * the list.
 */
package com.belnevel.shisy.module.main.home.video.list

import adapter.ListAdapterFactory
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.permission.PermissionRequester
import com.belnevel.shisy.R
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.databinding.FragmentBaseListBinding
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.belnevel.shisy.module.main.home.MediaResourceListBaseFragment
import com.belnevel.shisy.module.main.home.video.preview.VideoPreviewFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.commitFragmentValue
import app.util2.ToastHelper

class VideoListFragment : MediaResourceListBaseFragment<FragmentBaseListBinding, VideoListViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val pageAdapter = ListAdapterFactory.createPageAdapter(this, 42, R.layout.item_video, 30, 24)

    /**
     * The arguments Bundle goes to the view model when it is first created, so
     * HistoryFragmentFactory must set the arguments before mViewModel is read.
     */
    override val mViewModel: VideoListViewModel by viewModel { parametersOf(arguments) }

    /**
     * Stays false until history mode starts or the permission callback runs, so onResume does not
     * load before then.
     */
    private var isLoadAllowed = false

    override fun onItemChildClick(itemView: View, view: View, data: MediaResourceEntity, position: Int) {
        when (view.id) {
            R.id.cast -> {
                // The checks run in order, first for no connected device and then for active
                // mirroring, and each stops with a toast before any cast starts.
                if (CastManager.connectedDevice.get() == null) {
                    ToastHelper.showToast(this, "请先连接设备后投屏")
                } else if (HomeTvFragment.isMirroring) {
                    ToastHelper.showToast(this, "请结束镜像后投屏")
                } else {
                    // The cast callback clears this loading state whatever the result, and only a
                    // successful cast saves the entity.
                    mViewModel.setStateLoading("投屏中...")
                    CastManager.castMedia(data.path, 2) { success ->
                        mViewModel.setStateNormal()
                        ToastHelper.showToast(this, if (success) "投屏成功" else "投屏失败")
                        if (success) {
                            launch {
                                data.save()
                            }
                        }
                    }
                }
            }
            else -> {
                val starter = FragmentNavigator.from(this)
                // This key must match the one that VideoPreviewViewModel reads with getParcelable.
                starter.putExtra("media_resource", data)
                starter.startFragment(VideoPreviewFragment::class.java, null)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        if (arguments?.getBoolean("is_history") == true) {
            isLoadAllowed = true
            mViewModel.refresh()
        } else {
            PermissionRequester.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                reason = "该功能将会获取您手机内的视频文件信息，若拒绝该功能将无法使用。",
                failToast = "权限已被拒绝"
            ) {
                isLoadAllowed = true
                mViewModel.refresh()
                commitFragmentValue("sp_permission", true)
            }
        }
        // The toolbar shows only outside history mode, which the view model reads from the same
        // is_history flag.
        mViewBinding.setIsSupportToolbar(!mViewModel.isHistory)
        mViewBinding.title.setText("投屏视频")
        mViewBinding.back.setOnClickListener { onToolbarBackPress() }

        if (mViewModel.isHistory) {
        } else {
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoadAllowed) {
            mViewModel.refresh()
        }
    }

    object HistoryFragmentFactory {
        fun newHistoryInstance(fragmentManager: FragmentManager): Fragment {
            // Going through the manager's fragmentFactory lets any custom factory build the
            // fragment instead of a direct constructor call.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                VideoListFragment::class.java.classLoader!!,
                VideoListFragment::class.java.name
            )
            fragment.arguments = Bundle().apply {
                putBoolean("is_history", true)
            }
            return fragment
        }
    }

}
