/*
 * Keeps VerifyCodeEditText in step with its text. Every callback sets mCurrentPosition to the
 * current length and posts a redraw. onTextChanged reports the text to the listener.
 * afterTextChanged either stops the cursor timer and reports completion when the length equals
 * mFigures, or trims any characters past mFigures.
 */
package com.welsalia.teenager.widget

import android.text.Editable
import android.text.TextWatcher

class VerifyCodeTextWatcher(private val editText: VerifyCodeEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        this.editText.mCurrentPosition = editText.text!!.length
        this.editText.postInvalidate()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        this.editText.mCurrentPosition = editText.text!!.length
        this.editText.postInvalidate()
        if (editText.onVerifyCodeChangedListener != null) {
            editText.onVerifyCodeChangedListener!!.onCodeChanged(editText.text!!)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        this.editText.mCurrentPosition = editText.text!!.length
        this.editText.postInvalidate()
        if (editText.text!!.length == editText.mFigures) {
            // Once every box is filled the blink task and timer are cancelled, so the cursor
            // stops.
            editText.mCursorTimerTask?.cancel()
            editText.mCursorTimer?.cancel()
            if (editText.onVerifyCodeChangedListener != null) {
                editText.onVerifyCodeChangedListener!!.onCodeComplete(editText.text!!)
            }
        } else if (editText.text!!.length > editText.mFigures) {
            // The deletion fires the watcher again. Pasting 8 characters into 6 boxes deletes 6 to
            // 8, and the nested afterTextChanged then sees length 6 and reports completion.
            editText.text!!.delete(editText.mFigures, editText.text!!.length)
        }
    }
}
