/*
 * Drops the Float argument and runs successAction with no arguments, if one was given.
 */
package com.draririo.wuguofreeshortplays.ui.activity

class SuccessCallbackAction(private val successAction: Function0<Unit>?) :
    Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        successAction?.invoke()
    }
}
