package io.legado.app.ui.config

import android.view.View
import androidx.fragment.app.DialogFragment
import io.legado.app.base.adapter.ItemViewHolder

/** A plain dialog of the saved themes; a click on one of its themes closes it. */
class ThemeListDialog : DialogFragment() {

    /** The dialog's list of themes. */
    class Adapter(val dialog: ThemeListDialog) {
        companion object {
            @JvmStatic
            fun c(adapter: Adapter, holder: ItemViewHolder, v: View) {
                adapter.dialog.dismiss()
            }
        }
    }
}
