/*
 * Implements Function2 so an instance serves as a (ViewDataBinding, Dialog?) -> Unit; the dialog
 * argument is unused.
 */
package com.ralveza.ast.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import com.ralveza.ast.R

/**
 * Tints the loading dialog's spinner with [color].
 */
class ProgressColorAction(@ColorInt private val color: Int) : Function2<ViewDataBinding, Dialog?, Unit> {
    override fun invoke(binding: ViewDataBinding, dialog: Dialog?) {
        // Without a view of id progress the lookup gives null and nothing is tinted.
        binding.root.findViewById<ProgressBar>(R.id.progress)?.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
