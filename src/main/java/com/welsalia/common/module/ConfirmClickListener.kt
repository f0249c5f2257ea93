package com.welsalia.common.module

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.teenager.ProgressSink
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * A dialog's confirm or close button: dismisses [dialog], then by [kind]: 2 opens the teenager page
 * from the host activity [target] (the opened page while a password is set, else the page that
 * turns the mode on); 4 cancels the countdown job held by [target].
 */
class ConfirmClickListener(private val dialog: Dialog?, private val target: Any?, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        dialog?.dismiss()
        when (kind) {
            2 -> {
                val page = if (ProgressSink.password != null) AhzyTeenagerOpenedFragment::class.java.name else UNOPEN_PAGE
                FragmentNavigator.from(target as Activity).start(page, FragmentAttachActivity::class.java, null)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Job?>).element?.cancel()
            }
        }
    }

    companion object {
        /** The teenager page that turns the mode on. */
        const val UNOPEN_PAGE = "com.welsalia.teenager.module.unopen.AhzyTeenagerUnOpenFragment"
    }
}
