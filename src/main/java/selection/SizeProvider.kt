/*
 * Contract for anything that reports its element count as an Int.
 */
package selection

interface SizeProvider {
    fun size(): Int
}
