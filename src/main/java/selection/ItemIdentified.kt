/*
 * Contract for items that expose a Long identifier through getItemId.
 */
package selection

interface ItemIdentified {
    fun getItemId(): Long
}
