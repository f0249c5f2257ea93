package result

/**
 * One result handed to a [callback.ResultCallback].
 */
class CallResult
