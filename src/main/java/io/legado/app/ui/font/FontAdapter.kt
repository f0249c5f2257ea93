package io.legado.app.ui.font

import android.view.View
import androidx.fragment.app.DialogFragment
import io.legado.app.utils.FileDoc

/** The font list of the font dialog; a tap on a font closes the dialog. */
class FontAdapter(val dialog: DialogFragment) {

    companion object {
        @JvmStatic
        fun b(adapter: FontAdapter, doc: FileDoc, v: View) {
            adapter.dialog.dismiss()
        }
    }
}
