/*
 * Contract for a selection mode: query, clear or select all items.
 */
package selection

interface SelectionController {

    fun getSelectedItems(): List<Any>?

    fun clearSelection()

    fun selectAll()

    fun isSelectionMode(): Boolean
}
