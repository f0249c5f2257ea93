/*
 * Persists a delegated property in the app's shared preferences, choosing the read or write call
 * from the runtime type of the default or new value. Reads and writes fail with an error for any
 * type other than Int, String, Long, Boolean, Float and Set.
 */
package app.util2

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Property delegate backed by the shared preferences; the value is cached after the first read.
class PrefProperty<T : Any>(private val defaultValue: T, private val key: String?) :
    ReadWriteProperty<Any, T> {

    /**
     * Deferring the Koin lookup lets the delegate be built before Koin starts, as long as no read
     * or write happens earlier.
     */
    private val applicationLazy = lazy(ApplicationLazyInit)
    private val application get() = applicationLazy.value

    private var cachedValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            // Without an explicit key the property name is the key, so renaming the property moves
            // it to a new entry.
            val safeKey = key ?: property.name
            // Int is the only branch that passes the default before the key, which matches
            // getInt2's parameter order.
            cachedValue = when (defaultValue) {
                is Int -> application.getInt2(defaultValue, safeKey)
                is String -> application.getString2(safeKey, defaultValue)
                is Long -> application.getLong2(safeKey, defaultValue)
                is Boolean -> application.getBoolean2(safeKey, defaultValue)
                is Float -> application.prefs.getFloat(safeKey, defaultValue)
                is Set<*> -> application.getStringSet2(safeKey, defaultValue.map { it.toString() }.toSet())
                else -> error("Unsupported type")
            } as T
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val safeKey = key ?: property.name
        when (value) {
            is Int -> application.applyValue(safeKey, value)
            is String -> application.applyValue(safeKey, value)
            is Long -> application.applyValue(safeKey, value)
            is Boolean -> application.applyValue(safeKey, value)
            is Float -> application.applyValue(safeKey, value)
            is Set<*> -> application.applyValue(safeKey, value)
            else -> error("Unsupported type")
        }
        // Caching right after apply lets reads see the value at once, even before the asynchronous
        // write finishes.
        cachedValue = value
    }
}
