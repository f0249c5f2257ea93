@file:JvmName("SnackbarsKt")

package io.legado.app.utils

import android.view.View

/** A snackbar's action: its click hands the clicked view to the action. */
fun onSnackbarAction(action: (View) -> Unit, v: View) {
    action(v)
}

fun onSnackbarActionClick(action: (View) -> Unit, v: View) {
    action(v)
}

fun b(action: (View) -> Unit, v: View) {
    action(v)
}
