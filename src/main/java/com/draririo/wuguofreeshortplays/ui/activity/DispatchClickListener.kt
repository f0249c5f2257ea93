/*
 * One click listener class serves several screens. The type fixed at construction decides how
 * target and extra are cast and which action runs on a click. The casts are unchecked, so a type
 * paired with the wrong target or extra throws ClassCastException on the first click, not when the
 * listener is built.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import android.view.View
import com.draririo.wuguofreeshortplays.data.entity.TabEntity
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.ui.config.ThemeListDialog
import selection.SelectionDialog
import videoclips.callbacks.ActivityHolder

class DispatchClickListener(
    private val type: Int, private val target: Any?, private val extra: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                val tabEntity = extra as TabEntity
                activity.selectTab(tabEntity)
            }
            1 -> {
                val dialog = target as SelectionDialog
                // The extra may be null. The dialog is cancelled in every case, but the owning
                // activity is only changed and finished when a callback was supplied.
                val callback = extra as SelectionDialog.Callback?
                dialog.cancel()
                if (callback != null) {
                    val activity = (callback as ActivityHolder).activity
                    activity.Q0 = false
                    activity.finish()
                }
            }
            2 -> {
                RecyclerAdapter.a(target as RecyclerAdapter<*, *>, extra as ItemViewHolder, v)
            }
            else -> {
                ThemeListDialog.Adapter.c(target as ThemeListDialog.Adapter, extra as ItemViewHolder, v)
            }
        }
    }
}
