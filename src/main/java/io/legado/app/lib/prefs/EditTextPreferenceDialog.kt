package io.legado.app.lib.prefs

import android.app.Dialog
import androidx.fragment.app.DialogFragment

/** A plain dialog that edits a text setting; its buttons close it. */
class EditTextPreferenceDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun B(dialog: Dialog?, preferenceDialog: EditTextPreferenceDialog?) {
            dialog?.dismiss()
        }
    }
}
