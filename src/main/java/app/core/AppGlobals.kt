/*
 * Process-wide singleton holding the application context, optional report and crash handlers, one
 * shared Gson and Config, log callbacks, a debug switch and a retry count.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Application
import app.config2.Config
import com.google.gson.Gson
import network.retrofit.BaseFactory

@SuppressLint("StaticFieldLeak")
object AppGlobals {

    /**
     * Only code in this module can set it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Application
        internal set

    internal var reportHandler: BaseFactory? = null
    internal var crashHandler: ((Throwable) -> Unit)? = null
    internal val gson: Gson = Gson()
    internal val config: Config = Config()
    internal val logCallbacks = ArrayList<(String) -> Unit>()
    var debugEnabled = true


    val maxRetries = 4

}
