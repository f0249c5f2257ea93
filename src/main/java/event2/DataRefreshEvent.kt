package event2

/** Asks the local-video (drafts) list to reload. */
open class DataRefreshEvent
