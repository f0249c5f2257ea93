/*
 * Adapts a two-argument reward callback to a one-argument one: the Float is dropped and only the
 * Boolean is forwarded.
 */
package com.draririo.wuguofreeshortplays.ui.activity

class BooleanSuccessAction(private val successAction: Function1<Boolean, Unit>?) :
    Function2<Float, Boolean, Unit> {
    override fun invoke(
        p1: Float,
        rewardSuccess: Boolean
    ) {
        successAction?.invoke(rewardSuccess)
    }
}
