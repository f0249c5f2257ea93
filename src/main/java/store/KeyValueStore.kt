package store

/** Read access to configuration values by slash-separated path, e.g. "client/api_key". */
interface KeyValueStore {
    fun getString(path: String): String?
}
