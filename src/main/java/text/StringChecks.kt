/*
 * Null-safe emptiness check; whitespace-only text still counts as non-empty.
 */
package text

object StringChecks {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
