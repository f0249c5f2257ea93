/*
 * Event data carrying the position of the tab to switch to.
 */
package event2

data class ChangeTabEvent(
    val tabPosition: Int
)
