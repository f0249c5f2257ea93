/*
 * Sets a text view to a fixed prompt asking to confirm clearing records; INSTANCE is a shared
 * instance reachable from Java as a field.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.widget.TextView

class ClearConfirmTextSetter : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        textView.text = "是否确认清空记录"
    }

    companion object {
        @JvmField
        val INSTANCE = ClearConfirmTextSetter()
    }
}
