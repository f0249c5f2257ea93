/*
 * Builds a confirmation dialog in code: a close mark, a message and a row of cancel and confirm
 * buttons, stacked in one vertical LinearLayout. show(fragment) adds it to that fragment's child
 * fragment manager under the class's simple name, and onCreateDialog then lets textSetter fill the
 * message.
 */
package com.ralveza.ast.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.click.ActionClickListener
import app.ui.click.BranchClickListener
import com.welsalia.teenager.module.setpwd.SetPwdClickListener
import com.ralveza.ast.R

/**
 * A confirmation dialog: [textSetter] fills its message; confirm runs [confirmAction]. The close
 * mark and either button close the dialog when [dismissOnClick] is set.
 */
class MessageDialog : DialogFragment() {

    var textSetter: ((TextView) -> Unit)? = null
    var confirmAction: (() -> Unit)? = null
    var dismissOnClick = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val message = TextView(context).apply { setPadding(48, 48, 48, 48) }
        // Runs once per dialog creation, so textSetter must be set before show; when it is null
        // the message stays empty.
        textSetter?.invoke(message)
        val close = TextView(context).apply {
            text = "×"
            gravity = Gravity.END
            setPadding(48, 24, 48, 0)
            // The close mark and both buttons get listeners built from this dialog and a number
            // (1, 10, 12).
            setOnClickListener(SetPwdClickListener(this@MessageDialog, 1))
        }
        val cancel = button(R.string.record_dialog_cancel, ActionClickListener(this, 10))
        val confirm = button(R.string.record_dialog_confirm, BranchClickListener(this, 12))
        val buttons = LinearLayout(context).apply {
            // Width 0 with weight 1 on both buttons splits the row in half; each is 144 px tall.
            addView(cancel, LinearLayout.LayoutParams(0, 144, 1f))
            addView(confirm, LinearLayout.LayoutParams(0, 144, 1f))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(close)
            addView(message)
            addView(buttons)
        }
        return Dialog(context).apply { setContentView(content) }
    }

    private fun button(text: Int, listener: View.OnClickListener) = TextView(requireContext()).apply {
        setText(text)
        gravity = Gravity.CENTER
        setOnClickListener(listener)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.simpleName)
    }
}
