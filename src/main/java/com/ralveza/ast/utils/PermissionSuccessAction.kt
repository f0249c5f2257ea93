/*
 * Forwards a successful permission result to the caller's success callback.
 */
package com.ralveza.ast.utils

class PermissionSuccessAction(
    private val successCallBack: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        successCallBack.invoke()
    }
}
