package com.welsalia.teenager

import android.app.Dialog
import android.view.View

/**
 * A dialog's cancel or close button: dismisses [dialog] (nothing when null). [kind] tells the
 * teenager launcher (0) from the push assistant's result dialog (1); both only close.
 */
class CancelClickListener(private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog?.dismiss()
    }
}
