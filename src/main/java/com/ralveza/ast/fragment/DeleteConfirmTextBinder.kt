/*
 * Sets a text view to the question asked before deleting a record.
 */
package com.ralveza.ast.fragment

import android.widget.TextView

object DeleteConfirmTextBinder : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.text = "确认删除该条记录？"
    }
}
