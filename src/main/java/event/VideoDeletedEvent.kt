package event

/** Posted when a local video has been deleted from the device; the drafts list reloads on it. */
class VideoDeletedEvent : event2.DataRefreshEvent()
