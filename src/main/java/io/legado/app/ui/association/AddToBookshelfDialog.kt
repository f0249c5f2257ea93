package io.legado.app.ui.association

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog that adds a book to the shelf; a click on one of its views closes it, and its
 * observers hand each value they see on to their callback.
 */
class AddToBookshelfDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun G(dialog: AddToBookshelfDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onObserverChanged(value: Any?, callback: (Any?) -> Unit) {
            callback(value)
        }
    }
}
