package event2

/** Asks the works list to reload. */
class WorkRefreshEvent
