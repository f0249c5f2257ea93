/*
 * Runs the given callback immediately on the caller's thread and then returns.
 */
package com.ralveza.ast.vm

fun successInvoke2(success: () -> Unit) {
    success.invoke()
}
