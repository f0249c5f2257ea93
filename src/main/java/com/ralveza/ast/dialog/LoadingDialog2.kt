package com.ralveza.ast.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A progress dialog showing the text of argument "msg" (changed by [setText]), [margin] px from
 * the sides; [outCancel]: a tap outside closes it.
 */
class LoadingDialog2 : DialogFragment() {

    var margin = 0

    var outCancel = false

    private var textView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = TextView(requireContext()).apply {
            setPadding(48 + margin, 48, 48 + margin, 48)
            text = arguments?.getString("msg")
        }
        textView = text
        return Dialog(requireContext()).apply {
            setContentView(text)
            setCanceledOnTouchOutside(outCancel)
        }
    }

    /** Closes the dialog at once, not after the pending transactions. */
    fun dismissNow() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
    }

    fun setText(text: String) {
        textView?.text = text
    }
}
