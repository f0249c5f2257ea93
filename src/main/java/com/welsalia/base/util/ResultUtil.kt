package com.welsalia.base.util

import android.app.Activity
import androidx.fragment.app.Fragment

/** Ends the page hosting [fragment], answering its opener with [ok]. */
object ResultUtil {

    @JvmStatic
    fun setResult(ok: Boolean, fragment: Fragment) {
        val activity = fragment.activity ?: return
        activity.setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
