/*
 * Contract for objects reporting whether they are currently toggled on.
 */
package selection

interface Toggleable {
    fun isToggled(): Boolean
}
