package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity

/** Page starters reached by their short names. */
class e {

    /**
     * Opens a fragment as a page of its own in [FragmentAttachActivity], from [fragment]: [b] are
     * the extras, [c] the request code (-1: no result expected).
     */
    class a_2 private constructor(private val fragment: Fragment) {

        @JvmField
        var b: Bundle? = null

        @JvmField
        var c: Int = -1

        fun a(fragmentClass: Class<out Fragment>, args: Bundle?) {
            val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, fragmentClass.name)
            b?.let { intent.putExtras(it) }
            args?.let { intent.putExtras(it) }
            if (c == -1) fragment.startActivity(intent) else fragment.startActivityForResult(intent, c)
        }

        /** Starts [activityClass] from the fragment, with [args] as its extras. */
        fun startActivity(activityClass: Class<out Activity>, args: Bundle?) {
            val intent = Intent(fragment.requireContext(), activityClass)
            args?.let { intent.putExtras(it) }
            fragment.startActivity(intent)
        }

        companion object {
            @JvmStatic
            fun c(fragment: Fragment) = a_2(fragment)
        }
    }
}
