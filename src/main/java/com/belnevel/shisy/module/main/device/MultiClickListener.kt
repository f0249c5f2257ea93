/*
 * Routes one click to one of three handlers, chosen by kind. The casts throw if target or argument
 * does not have the type that the kind expects.
 */
package com.belnevel.shisy.module.main.device

import android.view.View
import com.ykbjson.lib.screening.bean.DeviceInfo
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.ui.book.searchContent.SearchContentAdapter
import io.legado.app.ui.font.FontAdapter
import io.legado.app.utils.FileDoc

// Shared click handler; kind selects how target and argument are used.
class MultiClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 tolerates a null target and then does nothing, but argument must still be a
            // DeviceInfo.
            0 -> {
                val listener = target as DeviceViewModel.OnDeviceClickListener?
                val info = argument as DeviceInfo
                listener?.onDeviceClick(info)
            }
            // Kind 1 passes target, argument and the clicked view straight to
            // SearchContentAdapter.b.
            1 -> SearchContentAdapter.b(target as SearchContentAdapter, argument as ItemViewHolder, view)
            else -> FontAdapter.b(target as FontAdapter, argument as FileDoc, view)
        }
    }
}
