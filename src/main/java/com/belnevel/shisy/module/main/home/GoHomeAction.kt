/*
 * Suspends for one second and then starts the MAIN intent with the HOME category from the
 * fragment, which opens the launcher. It must be called from a coroutine.
 */
package com.belnevel.shisy.module.main.home

import android.content.Intent
import kotlinx.coroutines.delay

/**
 * 延迟一秒后返回系统桌面
 */
class GoHomeAction(private val fragment: HomeTvFragment) {

    suspend operator fun invoke() {
        delay(1000)
        val intent = Intent(Intent.ACTION_MAIN).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            addCategory(Intent.CATEGORY_HOME)
        }
        fragment.startActivity(intent)
    }
}
