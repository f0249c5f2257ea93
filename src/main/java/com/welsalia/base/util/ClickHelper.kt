package com.welsalia.base.util

/**
 * Click helpers; a screen that handles its layout's clicks itself is an [OnViewClickListener],
 * handed to its binding as `onClickListener`.
 */
object ClickHelper {
    interface OnViewClickListener
}
