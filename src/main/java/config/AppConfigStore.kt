package config

import android.content.Context
import org.json.JSONObject
import store.KeyValueStore

/**
 * The app's service configuration, read from the asset agconnect-services.json; a path such as
 * "client/api_key" walks its JSON objects. Without the asset every value is null.
 */
class AppConfigStore private constructor(private val root: JSONObject) : KeyValueStore {

    override fun getString(path: String): String? {
        var node: JSONObject = root
        val keys = path.split('/')
        for (key in keys.dropLast(1)) {
            node = node.optJSONObject(key) ?: return null
        }
        return if (node.has(keys.last())) node.getString(keys.last()) else null
    }

    companion object {
        private const val FILE = "agconnect-services.json"

        fun fromContext(context: Context): AppConfigStore {
            val text = try {
                context.assets.open(FILE).bufferedReader().use { it.readText() }
            } catch (e: java.io.IOException) {
                "{}"
            }
            return AppConfigStore(JSONObject(text))
        }
    }
}
