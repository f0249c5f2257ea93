package com.ralveza.ast.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralveza.ast.R

/**
 * A confirmation dialog: [textSetter] fills its message; confirm runs [confirmAction]. Either
 * button closes the dialog when [dismissOnClick] is set.
 */
class MessageDialog : DialogFragment() {

    var textSetter: ((TextView) -> Unit)? = null
    var confirmAction: (() -> Unit)? = null
    var dismissOnClick = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val message = TextView(context).apply { setPadding(48, 48, 48, 48) }
        textSetter?.invoke(message)
        val cancel = button(R.string.record_dialog_cancel) {}
        val confirm = button(R.string.record_dialog_confirm) { confirmAction?.invoke() }
        val buttons = LinearLayout(context).apply {
            addView(cancel, LinearLayout.LayoutParams(0, 144, 1f))
            addView(confirm, LinearLayout.LayoutParams(0, 144, 1f))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(buttons)
        }
        return Dialog(context).apply { setContentView(content) }
    }

    private fun button(text: Int, action: () -> Unit) = TextView(requireContext()).apply {
        setText(text)
        gravity = Gravity.CENTER
        setOnClickListener {
            action()
            if (dismissOnClick) dismiss()
        }
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.simpleName)
    }
}
