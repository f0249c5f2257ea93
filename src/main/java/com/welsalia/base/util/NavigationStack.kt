package com.welsalia.base.util

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import java.lang.ref.WeakReference

/**
 * The pages opened one over another by [FragmentNavigator.FragmentNavigator2.left]; [navigate]
 * closes them all, going back to the page under them, and shows the "tips" of its arguments.
 */
object NavigationStack {

    private val pages = ArrayList<WeakReference<Activity>>()

    fun push(activity: Activity) {
        pages.add(WeakReference(activity))
    }

    fun remove(activity: Activity) {
        pages.removeAll { it.get() == null || it.get() === activity }
    }

    fun navigate(args: Bundle) {
        val open = pages.mapNotNull { it.get() }
        pages.clear()
        open.lastOrNull()?.let { top ->
            args.getString("tips")?.let { Toast.makeText(top.applicationContext, it, Toast.LENGTH_SHORT).show() }
        }
        open.forEach { it.finish() }
    }
}
