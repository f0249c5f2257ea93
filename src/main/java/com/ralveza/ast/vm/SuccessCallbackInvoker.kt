/*
 * Wraps a plain callback so a suspend caller can invoke it.
 */
package com.ralveza.ast.vm

class SuccessCallbackInvoker(
    private val success: () -> Unit,
) {
    suspend fun run() {
        success()
    }
}
