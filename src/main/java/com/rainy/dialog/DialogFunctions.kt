package com.rainy.dialog

import androidx.databinding.ViewDataBinding

/** Builds a [CommonBindDialog] set up by [config]; the caller shows it. */
fun <VB : ViewDataBinding> bindDialog(config: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    DialogBuilder.bindDialog(config)
