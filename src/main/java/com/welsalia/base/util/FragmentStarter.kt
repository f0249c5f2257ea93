package com.welsalia.base.util

import androidx.fragment.app.Fragment

/** The stacked-page starter of [FragmentNavigator.FragmentNavigator2], reached as FragmentStarter. */
object FragmentStarter {
    object Factory {
        @JvmStatic
        fun from(fragment: Fragment) = FragmentNavigator.FragmentNavigator2.with(fragment)
    }
}
