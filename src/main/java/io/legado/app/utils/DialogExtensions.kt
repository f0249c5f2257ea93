@file:JvmName("DialogExtensionsKt")

package io.legado.app.utils

import androidx.appcompat.app.AlertDialog

/** A dialog's posted close: the dialog is dismissed. */
fun a(dialog: AlertDialog) {
    dialog.dismiss()
}
