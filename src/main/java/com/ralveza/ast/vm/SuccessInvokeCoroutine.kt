/*
 * Calls the given callback once, right away, on the calling thread.
 */
package com.ralveza.ast.vm

fun successInvoke(success: () -> Unit) {
    success.invoke()
}
