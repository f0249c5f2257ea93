/*
 * Routes a click to one of four handlers chosen by type, casting target and extra to what that
 * branch expects. Type 0 cancels the holder's job before it runs extra as a callback. Type 1
 * dismisses an optional dialog and then notifies the fragment. Type 2 and all other values pass
 * the clicked view to static handlers. If the type and the arguments do not match, the click fails
 * with a ClassCastException.
 */
package com.welsalia.common.widget

import android.app.Dialog
import android.view.View
import com.belnevel.shisy.module.vip.VipFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.ui.about.ReadRecordActivity
import io.legado.app.ui.book.read.config.BgTextConfigDialog

class DelegatingClickListener(
    private val type: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 按 type 分派到对应的点击处理
        when (type) {
            0 -> (target as JobHolder).run {
                job?.cancel()
                (extra as () -> Unit).invoke()
            }
            1 -> {
                val dialog = target as Dialog?
                val fragment = extra as VipFragment
                dialog?.dismiss()
                VipFragment.onDialogClick(fragment)
            }
            2 -> ReadRecordActivity.RecordAdapter.onItemViewClick(
                target as ReadRecordActivity.RecordAdapter,
                extra as ItemViewHolder,
                v
            )
            else -> BgTextConfigDialog.onConfigViewClick(
                target as ReadBookConfig.Config,
                extra as BgTextConfigDialog,
                v
            )
        }
    }
}
