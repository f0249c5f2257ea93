/*
 * Holds a base URL, connect, write and read timeouts, a string map named heard and a debug flag,
 * all with defaults.
 */
package app.config2

data class Config(

    var baseUrl: String = "",

    var connectTime: TimeConfig = TimeConfig(),

    var writeTime: TimeConfig = TimeConfig(),

    var readTime: TimeConfig = TimeConfig(),

    val heard: HashMap<String, String> = hashMapOf(),

    val debug: Boolean = true
)
