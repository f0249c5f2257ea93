/*
 * Base fragment that places its content below the status bar. Every subclass except HomeTvFragment
 * gets a full-screen window, and its root view gets a top padding equal to the status bar height.
 * HomeTvFragment gets a white status bar instead.
 */
package com.belnevel.shisy.module.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.belnevel.shisy.module.main.home.HomeTvFragment
import statusbar.StatusBarUtils

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置状态栏颜色透明
        StatusBarUtils.setTransparent(activity)
    }

    /** 返回是否前往 [onViewCreated] 处理布局 */
    open fun shouldPadStatusBar(): Boolean {
        return this !is HomeTvFragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For a status bar 72px tall the root view gets padding (0, 72, 0, 0), which also clears
        // any left, right or bottom padding set in the layout.
        if (shouldPadStatusBar()) {
            // 设置全屏
            StatusBarUtils.setFullScreen(requireActivity())
            // 对布局的 paddingTop
            this.view?.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        } else {
            requireActivity().window.statusBarColor = Color.WHITE
        }
    }

}
