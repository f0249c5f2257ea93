// Stands in for Legado's handler helpers (io.legado.app.utils.HandlerUtilsKt, outside code not served).
package io.legado.app.utils

/** Runs the block (posted to the main thread by its caller). */
fun a(block: () -> Unit) {
    block()
}
