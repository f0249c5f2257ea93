package event2

/**
 * The search tab's search: keyword and page, received by its list pages as a [RefreshEvent].
 */
typealias SearchEvent = RefreshEvent
