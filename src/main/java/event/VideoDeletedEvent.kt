package event

/** Posted when a local video has been deleted from the device. */
class VideoDeletedEvent
