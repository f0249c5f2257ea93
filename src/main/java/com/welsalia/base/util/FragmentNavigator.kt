package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.welsalia.modulecommon.base.FragmentAttachActivity
import java.io.Serializable

/**
 * Opens a fragment as a page of its own: [startFragment] starts [FragmentAttachActivity] hosting
 * the fragment. Extras set with [putExtra] reach both the host's intent and the fragment's
 * arguments.
 */
class FragmentNavigator private constructor(private val owner: Any) {

    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): FragmentNavigator {
        when (value) {
            null -> extras.putString(key, null)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Double -> extras.putDouble(key, value)
            is Float -> extras.putFloat(key, value)
            is String -> extras.putString(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra type for $key: ${value.javaClass}")
        }
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>, args: Bundle?) {
        start(fragmentClass.name, FragmentAttachActivity::class.java, args)
    }

    fun navigate(fragmentClass: Class<out Fragment>, args: Bundle?) = startFragment(fragmentClass, args)

    /** Starts [hostClass] hosting the fragment named [fragmentName]. */
    fun start(fragmentName: String, hostClass: Class<out Activity>, args: Bundle?) {
        val context = context()
        val all = Bundle(extras)
        args?.let { all.putAll(it) }
        val intent = Intent(context, hostClass)
            .putExtras(all)
            .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, fragmentName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Closes the page that hosts the owner. */
    fun finish() {
        when (owner) {
            is Fragment -> owner.activity?.finish()
            is Activity -> owner.finish()
        }
    }

    private fun context(): Context = when (owner) {
        is Fragment -> owner.requireActivity()
        is Context -> owner
        else -> throw IllegalArgumentException("Not a fragment or context: $owner")
    }

    /** Opens pages that stack in [NavigationStack]: [put] sets an extra, [left] opens the page. */
    class FragmentNavigator2 private constructor(private val fragment: Fragment) {

        private val navigator = FragmentNavigator(fragment)

        fun put(key: String, value: Any?): FragmentNavigator2 {
            navigator.putExtra(key, value)
            return this
        }

        fun putExtra(key: String, value: Any?) = put(key, value)

        fun start(fragmentClass: Class<out Fragment>, tag: String) = left(fragmentClass, tag)

        /** Opens [fragmentClass] as a stacked page; [tag] names it. */
        fun left(fragmentClass: Class<out Fragment>, tag: String) {
            navigator.putExtra(FragmentAttachActivity.EXTRA_STACK_TAG, tag)
            navigator.startFragment(fragmentClass, null)
        }

        companion object {
            @JvmStatic
            fun with(fragment: Fragment) = FragmentNavigator2(fragment)
        }
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment) = FragmentNavigator(fragment)

        @JvmStatic
        fun from(activity: Activity) = FragmentNavigator(activity)

        @JvmStatic
        fun from(activity: androidx.fragment.app.FragmentActivity) = FragmentNavigator(activity)

        @JvmStatic
        fun from(owner: LifecycleOwner) = FragmentNavigator(owner)
    }
}
