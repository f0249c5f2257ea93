/*
 * Base screen for activities built on BaseVMActivity: once the superclass onCreate has run, it
 * switches the window to full screen and then makes the status bar transparent.
 */
package com.belnevel.shisy.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import statusbar.StatusBarUtils

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏
        StatusBarUtils.setFullScreen(this)
        // 设置状态栏颜色透明
        StatusBarUtils.setTransparent(this)
    }
}
