package com.welsalia.common.util

import app.context2.AppContext

/**
 * The app config's switches that the episode unlock reads (SharedPreferences "app_config"): in
 * review mode no further episode is offered and no ad is shown.
 */
object a_2 {

    private fun reviewMode(): Boolean =
        AppContext.context.getSharedPreferences("app_config", 0).getBoolean("review_mode", false)

    /** No more episodes may be unlocked (review mode). */
    @JvmStatic
    fun c(): Boolean = reviewMode()

    /** Ads may be shown (not in review mode). */
    @JvmStatic
    fun d(): Boolean = !reviewMode()
}
