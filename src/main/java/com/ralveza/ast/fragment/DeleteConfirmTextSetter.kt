/*
 * Callback that sets the confirm dialog's text to a delete-this-video question.
 */
package com.ralveza.ast.fragment

import android.widget.TextView

class DeleteConfirmTextSetter : (TextView) -> Unit {
    override fun invoke(tvConfirm: TextView) {
        tvConfirm.text = "是否删除该视频？"
    }
}
