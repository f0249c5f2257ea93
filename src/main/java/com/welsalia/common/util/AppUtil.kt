package com.welsalia.common.util

import account.UserStore
import android.content.Context
import com.welsalia.common.data.bean.User
import koin.KoinHolder

/** The user's unlock state: the app is unlocked only for a VIP user. */
object AppUtil {

    @JvmStatic
    fun getUser(context: Context): User? = UserStore.getUser(context)

    @JvmStatic
    fun isUnlocked(): Boolean = getUser(KoinHolder.getKoin().get())?.vip == true
}
