/*
 * Shows the loading layout in a plain dialog that the user cannot close by pressing back or by
 * touching outside it, so only code can dismiss it.
 */
package com.ralveza.ast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.ralveza.ast.R

class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_layout_loading)
        val contentTV = findViewById<TextView>(R.id.contentText)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
