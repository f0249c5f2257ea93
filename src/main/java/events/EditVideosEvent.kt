package events

/** The video editor saved a draft, [videosJson] describing its clips. */
data class EditVideosEvent(val videosJson: String)
