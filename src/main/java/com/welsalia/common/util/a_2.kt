package com.welsalia.common.util

/**
 * The switches the episode unlock reads: in the app's review mode ([AppInfoHelper.isHidden]) no
 * further episode is offered and no ad is shown.
 */
object a_2 {

    /** No more episodes may be unlocked (review mode). */
    @JvmStatic
    fun c(): Boolean = AppInfoHelper.isHidden()

    /** Ads may be shown (not in review mode). */
    @JvmStatic
    fun d(): Boolean = !AppInfoHelper.isHidden()
}
