package com.rainy.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The dialogs' base: a [DialogFragment] shown on an activity's fragment manager.
 */
open class BaseDialog : DialogFragment() {

    fun show(activity: FragmentActivity): BaseDialog {
        show(activity.supportFragmentManager, javaClass.simpleName)
        return this
    }

    /** Shown on the page's activity. */
    fun show(fragment: Fragment): BaseDialog = show(fragment.requireActivity())
}
