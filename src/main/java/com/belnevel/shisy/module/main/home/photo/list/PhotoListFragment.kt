/*
 * Lists photos either as the cast history or as photos on the phone, chosen by the is_history
 * argument that HistoryFragmentFactory sets and PhotoListViewModel reads through Koin. History
 * mode loads at once, while the other mode loads only from the PermissionRequester block for
 * storage access. isLoadAllowed records that a load was permitted, and onResume refreshes only
 * once it is set. Tapping the cast view sends the photo through CastManager and saves the entity
 * on success; any other child tap opens PhotoPreviewFragment with the entity.
 */
package com.belnevel.shisy.module.main.home.photo.list

import adapter.ListAdapterFactory
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.util.FragmentNavigator2
import com.welsalia.permission.PermissionRequester
import com.welsalia.teenager.module.setpwd.SetPwdClickListener
import com.belnevel.shisy.R
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.main.home.MediaResourceListBaseFragment
import com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.ToastHelper
import app.util2.commitFragmentValue
import com.belnevel.shisy.databinding.FragmentBaseListBinding

class PhotoListFragment : MediaResourceListBaseFragment<FragmentBaseListBinding, PhotoListViewModel>() {
    object HistoryFragmentFactory {
        /**
         * Creates the fragment through the manager's fragmentFactory, so a custom factory
         * installed on that manager is used, then sets is_history to true.
         */
        fun create(fragmentManager: FragmentManager): Fragment {
            val fragmentFactory = fragmentManager.fragmentFactory
            return fragmentFactory.instantiate(PhotoListFragment::class.java.classLoader!!, PhotoListFragment::class.java.name)
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("is_history", true)
                    }
                }
        }
    }

    /**
     * The arguments bundle is handed to Koin as the view model's bundle parameter.
     */
    override val mViewModel by viewModel<PhotoListViewModel> { parametersOf(arguments) }
    override val pageAdapter = ListAdapterFactory.createPageAdapter(this, 42, R.layout.item_photo, 30, 24)

    private var isLoadAllowed = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        // Compared with true because arguments may be null; a null bundle or a missing key takes
        // the permission path.
        if (arguments?.getBoolean("is_history") == true) {
            isLoadAllowed = true
            mViewModel.refresh()
        } else {
            PermissionRequester.request(
                this@PhotoListFragment,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "该功能将会获取您手机内的视频文件信息，若拒绝该功能将无法使用。",
                "权限已被拒绝"
            ) {
                // Outside history mode, this block is the only place that enables loading and runs
                // the first refresh.
                isLoadAllowed = true
                mViewModel.refresh()
                this@PhotoListFragment.commitFragmentValue("sp_permission", true)
            }
        }

        // The toolbar shows only outside history mode.
        mViewBinding.isSupportToolbar = !mViewModel.isHistory
        mViewBinding.title.text = "投屏照片"
        mViewBinding.back.setOnClickListener(SetPwdClickListener(this, 11))
    }

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: MediaResourceEntity,
        position: Int
    ) {
        when (view.id) {
            R.id.cast -> {
                // Casting needs a connected device; without one the tap only shows a toast.
                if (CastManager.connectedDevice.get() == null) {
                    ToastHelper.show(this, "请先连接设备后投屏")
                    return
                }
                // The loading state stays until the cast callback below resets it, whatever the
                // result.
                mViewModel.setStateLoading("投屏中...")
                CastManager.castMedia(item.path, 1) {
                    mViewModel.setStateNormal()
                    ToastHelper.show(this, if (it) "投屏成功" else "投屏失败")
                    if (it) {
                        launch {
                            item.save()
                        }
                    }
                }
            }

            else -> {
                val navigator = FragmentNavigator2.from(this)
                // The key must match what PhotoPreviewViewModel reads from its bundle.
                navigator.putExtra("media_resource", item)
                navigator.startFragment(PhotoPreviewFragment::class.java, null)
            }
        }
    }

    /**
     * Reloads each time the fragment resumes once loading is allowed, such as on return from the
     * preview.
     */
    override fun onResume() {
        super.onResume()
        if (isLoadAllowed) {
            mViewModel.refresh()
        }
    }
}
