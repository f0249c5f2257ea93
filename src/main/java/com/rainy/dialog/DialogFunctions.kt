package com.rainy.dialog

/** Builds a [CommonBindDialog] set up by [config]; the caller shows it. */
fun bindDialog(config: CommonBindDialog.() -> Unit): CommonBindDialog = DialogBuilder.bindDialog(config)
