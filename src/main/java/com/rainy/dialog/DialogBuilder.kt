package com.rainy.dialog

/**
 * Builds a [CommonBindDialog] set up by [config]; the caller shows it.
 */
object DialogBuilder {

    @JvmStatic
    fun bindDialog(config: (CommonBindDialog) -> Unit): CommonBindDialog {
        val dialog = CommonBindDialog()
        config(dialog)
        return dialog
    }
}
