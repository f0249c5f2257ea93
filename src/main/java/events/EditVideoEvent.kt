package events

/** The video editor exported one video at [path]. */
data class EditVideoEvent(val path: String)
