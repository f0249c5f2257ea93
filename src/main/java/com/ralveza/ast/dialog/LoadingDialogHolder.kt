/*
 * Keeps at most one progress dialog alive at a time and shows it over a FragmentActivity without
 * dimming the screen. A show call builds the dialog only when none is held. A dismiss call closes
 * it and drops the reference, so the next show builds a new one.
 */
package com.ralveza.ast.dialog

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.ralveza.ast.R
import util.DimensionUtils

class LoadingDialogHolder {

    private var dialog: CommonBindDialog<*>? = null

    fun show(@ColorInt color: Int, activity: FragmentActivity) {
        // While a dialog is held, further show calls do nothing, and a different color passed in
        // them is ignored.
        if (dialog == null) {
            dialog = bindDialog {
                this.dimAmount = 0f
                this.isCancelable = false
                this.isCanceledOnTouchOutside = false

                this.width = DimensionUtils.dp(activity, 100)
                this.widthType = 2

                this.height = DimensionUtils.dp(activity, 100)
                this.heightType = 2
                this.layoutId = R.layout.dialog_progress_layout
                // The color given to show reaches the dialog only through this action.
                this.action = ProgressColorAction(color)
            }
            dialog?.show(activity)
        }
    }

    fun dismiss() {
        // Any exception from dismissing is printed and swallowed. If the dismiss call throws, the
        // reference is not cleared, so later show calls keep doing nothing.
        try {
            dialog?.let {
                it.dismissAllowingStateLoss()
                dialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



}
