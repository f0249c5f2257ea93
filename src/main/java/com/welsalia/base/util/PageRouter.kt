package com.welsalia.base.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity

/**
 * Opens a fragment as a page of its own (in [FragmentAttachActivity]); with [requestCode] set, the
 * page's answer comes back to the opening fragment's onActivityResult.
 */
class PageRouter private constructor(private val fragment: Fragment) {

    private val extras = Bundle()

    var requestCode: Int? = null

    fun with(key: String, value: Boolean): PageRouter {
        extras.putBoolean(key, value)
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>, args: Bundle?) {
        args?.let { extras.putAll(it) }
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
            .putExtras(extras)
            .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, fragmentClass.name)
        val code = requestCode
        if (code != null) fragment.startActivityForResult(intent, code) else fragment.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun create(fragment: Fragment) = PageRouter(fragment)
    }
}
