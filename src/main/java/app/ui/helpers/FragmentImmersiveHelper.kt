/*
 * Styles a fragment to draw under a transparent status bar with light-mode icons, and hides the
 * top bar's tint and divider.
 */
package app.ui.helpers

import android.content.res.ColorStateList
import android.graphics.Color
import com.welsalia.base.arch.BaseFragment
import com.qmuiteam.qmui.widget.QMUITopBar
import statusbar.StatusBarUtils

/**
 * Fragment immersive (edge-to-edge) styling helpers
 */
fun BaseFragment<*>.applyTransparentBar(bar: QMUITopBar?) {
    StatusBarUtils.initSystemBar(requireActivity())
    StatusBarUtils.setLightMode(requireActivity(), true)
    requireView().fitsSystemWindows = true
    // This copy must come before the clearing on the next line, or the copied background would be
    // null.
    requireView().background = mViewBinding.root.background
    mViewBinding.root.background = null
    bar?.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
    bar?.setBottomDividerAlpha(0)
}
