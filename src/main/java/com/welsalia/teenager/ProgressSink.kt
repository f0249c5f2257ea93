package com.welsalia.teenager

import android.content.Context
import app.context2.AppContext

/**
 * The teenager-mode password, kept in the app's preferences; the mode is on while one is set and
 * null clears it (mode off).
 */
object ProgressSink {

    private val prefs get() = AppContext.context.getSharedPreferences("teenager_mode", Context.MODE_PRIVATE)

    var password: String?
        get() = prefs.getString("password", null)
        set(value) {
            prefs.edit().putString("password", value).apply()
        }
}
