package com.belnevel.shisy.module.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.clicks.DispatchClickListener
import app.clicks.ViewClickRouter
import app.ui.listeners2.ClickActionListener
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.databinding.FragmentHomeTvBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseFragment
import com.pedro.rtspserver.RecordingService
import com.rainy.dialog.DialogBuilder
import com.welsalia.base.util.FragmentNavigator
import com.belnevel.shisy.module.main.history.HistoryTabFragment
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.welsalia.teenager.TeenagerClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 投屏首页：Wi-Fi 状态、已连接设备、搜索附近设备、视频/音乐/照片入口、屏幕镜像、投屏历史。
 * The clicks of the search button, the storage tip, the list toggle and the remote icon are the
 * HomeTvFragment branches of the merged listeners app/clicks/DispatchClickListener (kind 5),
 * app/clicks/ViewClickRouter (kind 9), app/ui/listeners2/ClickActionListener (kind 9) and
 * com/welsalia/teenager/TeenagerClickListener (kind 9).
 */
class HomeTvFragment : MYBaseFragment<FragmentHomeTvBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModel()

    /** 投屏历史的 Tab，顺序与 HomeTabPagerAdapter 的页一致 */
    val tabTitles = listOf("视频", "图片", "音频")

    override fun isSupportToolbar() = false

    /**
     * Runs a home action (the media shortcuts); while the screen is mirrored, asks first to end the
     * mirroring instead.
     */
    fun performAction(action: () -> Unit) {
        if (!isMirroring) {
            action()
            return
        }
        DialogBuilder.bindDialog<AhzyDialogCommonConfirmBinding> { dialog ->
            dialog.layoutId = com.welsalia.common.R.layout.ahzy_dialog_common_confirm
            dialog.action = { binding, window -> ConfirmDialogBinder(this)(binding, window!!) }
        }.show(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.onDeviceClickListener = DeviceClickHandler(this)
        mViewBinding.lifecycleOwner = this

        mViewBinding.btnSearch.setOnClickListener(DispatchClickListener(this, 5))
        mViewBinding.imgPromiss.setOnClickListener(ViewClickRouter(this, 9))
        mViewBinding.imgShow.setOnClickListener(ClickActionListener(this, 9))
        mViewBinding.imgYkq.setOnClickListener(TeenagerClickListener(this, 9))
        // The history heading opens the whole cast history on a page of its own.
        mViewBinding.textView7.setOnClickListener {
            FragmentNavigator.from(this).startFragment(HistoryTabFragment::class.java, null)
        }

        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.viewPager.adapter = HomeTabPagerAdapter(this, childFragmentManager)
        mViewBinding.viewPager.addOnPageChangeListener(HomeTabPageChangeListener(this))
        mViewBinding.tabLayout.setSelectedTabIndicator(FragmentColorConfig(this, requireContext()))
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The device page opened by the mirror button connected a device: mirroring asks now.
            REQUEST_DEVICE -> if (resultCode == Activity.RESULT_OK && CastManager.connectedDevice.get() != null) {
                RecordingService.requestRecord(this)
            }
            RecordingService.REQUEST_RECORD -> if (resultCode == Activity.RESULT_OK && data != null) {
                RecordingService.start(requireContext(), resultCode, data) { started ->
                    isMirroring = started
                    mViewModel.oIsMirroring.value = started
                }
            }
        }
    }

    companion object {
        const val REQUEST_DEVICE = 1005

        /** Set when a media list is opened from the home. */
        @JvmField
        var openingMedia = false

        /** Set once the device page has been shown. */
        @JvmField
        var deviceFragmentShown = false

        /** Whether the phone's screen is being mirrored. */
        @JvmField
        var isMirroring = false

        /** 结束镜像，打开“镜像结束”页 */
        @JvmStatic
        fun stopMirror(fragment: HomeTvFragment) {
            RecordingService.stop(fragment.requireContext())
            CastManager.stopMirror { }
            isMirroring = false
            fragment.mViewModel.oIsMirroring.value = false
            FragmentNavigator.from(fragment).startFragment(MirrorCloseFragment::class.java, null)
        }
    }
}
