/*
 * Base list fragment with the same status-bar handling as MYBaseFragment, except that every
 * subclass is padded unless it overrides shouldPadStatusBar. It also replaces the list's empty
 * state with R.layout.layout_empty.
 */
package com.belnevel.shisy.module.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import stateview.StateViewConfig
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.belnevel.shisy.R
import statusbar.StatusBarUtils

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    /**
     * Each read takes the builder from the superclass getter and sets its empty layout on it, so
     * the override holds for whatever builder the base returns.
     */
    override val stateViewBuilder: StateViewConfig.StateViewBuilder
        get() = super.stateViewBuilder.apply {
            emptyLayoutId = R.layout.layout_empty
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置状态栏颜色透明
        StatusBarUtils.setTransparent(activity)
    }

    /** 返回是否前往 [onViewCreated] 处理布局 */
    open fun shouldPadStatusBar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Padding replaces all four sides: with a 72px status bar the root gets (0, 72, 0, 0).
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
