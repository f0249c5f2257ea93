package com.welsalia.base.util

import androidx.lifecycle.LifecycleOwner

/** The same page starter as [FragmentNavigator], reached as FragmentNavigator2. */
object FragmentNavigator2 {
    @JvmStatic
    fun from(owner: LifecycleOwner): FragmentNavigator = FragmentNavigator.from(owner)

    @JvmStatic
    fun with(owner: LifecycleOwner): FragmentNavigator = FragmentNavigator.from(owner)
}
