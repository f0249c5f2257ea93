package com.welsalia.common.util

import android.content.Context
import com.draririo.wuguofreeshortplays.viewmodel.MainViewModel
import config.AppConfigStore
import koin.KoinHolder

/**
 * The app's information for the framework: values of the app's service configuration
 * ([AppConfigStore]) and the app config's modes. Reads the application context from Koin.
 */
object AppInfoHelper {

    private fun context(): Context = KoinHolder.getKoin().get()

    /** The configuration value at [key] (a path such as "client/api_key"), or null if it has none. */
    @JvmStatic
    fun getString(key: String): String? = AppConfigStore.fromContext(context()).getString(key)

    /** Whether the app runs hidden, in its review mode (the app config's review flag). */
    @JvmStatic
    fun isHidden(): Boolean = context().getSharedPreferences(MainViewModel.CONFIG, Context.MODE_PRIVATE)
        .getBoolean(MainViewModel.KEY_REVIEW_MODE, false)

    /** Whether someone is signed in. */
    @JvmStatic
    fun isLoggedIn(): Boolean = AppUtil.getUser(context()) != null

    /** Whether a feature must ask the user to sign in first. */
    @JvmStatic
    fun needLogin(): Boolean = !isLoggedIn()

    /**
     * Whether a locked feature may be used for free; the app config grants no free uses, so only
     * the free-trial dialog's reward ad opens them.
     */
    @JvmStatic
    fun canUseFree(context: Context): Boolean = false
}
