/*
 * Lists music entries. The is_history argument, which both this fragment and its view model read,
 * picks between the cast history and the phone's music, and the phone's music loads only after the
 * storage permission is granted. Tapping an item's cast button sends its path to the connected
 * device and hands the outcome to CastResultCallback. Tapping anywhere else on the item opens the
 * preview page with that entry. loadAllowed gates every refresh, including the reload on each
 * resume.
 */
package com.belnevel.shisy.module.main.home.music.list

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.permission.PermissionRequester
import com.welsalia.base.util.FragmentNavigator
import com.belnevel.shisy.R
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.databinding.FragmentBaseListBinding
import com.belnevel.shisy.module.main.home.MediaResourceListBaseFragment
import com.belnevel.shisy.module.main.home.music.preview.MusicPreviewFragment
import adapter.ListAdapterFactory
import app.util2.commitFragmentValue
import app.util2.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MusicListFragment : MediaResourceListBaseFragment<FragmentBaseListBinding, MusicListViewModel>(){

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * The fragment's arguments reach MusicListViewModel as its Bundle, which is where the view
     * model reads isHistory.
     */
    private val viewModel by viewModel<MusicListViewModel> { parametersOf(arguments) }
    override val mViewModel: MusicListViewModel
        get() = viewModel

    /**
     * This stays false until the history branch runs or the permission is allowed, so onResume
     * never loads before then.
     */
    private var loadAllowed = false

    override val pageAdapter = ListAdapterFactory.createPageAdapter(
        this,
        42,
        R.layout.item_music,
        30,
    )

    override fun onItemChildClick(
        itemView: View,
        view: View,
        t: MediaResourceEntity,
        position: Int
    ) {
        // A click on R.id.cast starts a cast, and a click on any other child opens the preview.
        if (view.id == R.id.cast) {
            // 投屏
            if (CastManager.connectedDevice.get() == null) {
                // No loading state has been set on this path, so there is nothing to reset.
                ToastHelper.show(this, "请先连接设备后投屏")
            } else {
                // CastResultCallback clears this state once castMedia reports its outcome.
                viewModel.setStateLoading("投屏中...")
                CastManager.castMedia(
                    t.path,
                    3,
                    CastResultCallback(this, t)
                )
            }

        } else {
            val navigator: FragmentNavigator = FragmentNavigator.from(this)
            navigator.putExtra("media_resource", t)
            navigator.startFragment(MusicPreviewFragment::class.java, null)

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // Only an explicit true selects history. A missing key or null arguments take the
        // permission path.
        if (arguments?.getBoolean("is_history") == true) {
            loadAllowed = true
            viewModel.refresh()
        } else {
            // 先申请存储权限，授权后再加载
            PermissionRequester.request(
                fragment = this,
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                desc = "该功能将会获取您手机内的视频文件信息，若拒绝该功能将无法使用。",
                denyText = "权限已被拒绝",
                onAllow = {
                    loadAllowed = true
                    viewModel.refresh()
                    commitFragmentValue("sp_permission", true)
                },
            )
        }
        // The layout's own toolbar is shown only outside history mode.
        mViewBinding.isSupportToolbar = !viewModel.isHistory
        mViewBinding.title.text = "投屏音乐"
        // Back finishes the whole hosting activity, not just this fragment.
        mViewBinding.back.setOnClickListener { requireActivity().finish() }
        viewModel.isHistory

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume once loading is allowed, so the list refreshes when returning from the preview page.
        if (loadAllowed) {
            viewModel.refresh()
        }
    }
    object HistoryFactory {
        /**
         * Builds the fragment through the manager's FragmentFactory and sets is_history to true
         * before returning it, so both the fragment and its view model start in history mode.
         */
        fun createHistoryFragment(fragmentManager : FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                MusicListFragment::class.java.classLoader!!,
                MusicListFragment::class.java.name
            ).apply {
                arguments = Bundle().apply {
                    putBoolean("is_history", true)
                }
            }
        }
    }
}
