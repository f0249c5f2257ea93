/*
 * Gives typed access to the app's private shared preferences file, which is named after the
 * package. Every write builds one editor through editValue and then either applies it
 * asynchronously or commits it synchronously. The Fragment variants skip the write when the
 * fragment has no context.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

val Context.prefs: SharedPreferences
    get() = getSharedPreferences(packageName, Context.MODE_PRIVATE)

fun Context.getBoolean2(key: String, defValue: Boolean): Boolean =
    prefs.getBoolean(key, defValue)

/**
 * Null when the fragment has no context; otherwise the sp_permission flag, or false if it is
 * unset.
 */
fun Fragment.getPermissionFlag(): Boolean? =
    context?.getBoolean2("sp_permission",false)

/**
 * Takes the default before the key, the reverse of the other getters.
 */
fun Context.getInt2(defValue: Int, key: String): Int =
    prefs.getInt(key, defValue)

fun Context.getLong2(key: String, defValue: Long): Long =
    prefs.getLong(key, defValue)

fun Context.getString2(key: String, defValue: String?): String? =
    prefs.getString(key, defValue)

fun Application.getStringSet2(key: String, defValue: Set<String>?): Set<String>? =
    prefs.getStringSet(key, defValue)

fun Context.editValue(key: String, value: Any): SharedPreferences.Editor {
    val editor = prefs.edit()
    // A value of any other type adds nothing, so the returned editor applies or commits no change.
    when (value) {
        is Int -> editor.putInt(key, value)
        is String -> editor.putString(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
    }
    return editor
}

fun Context.applyValue(key: String, value: Any) {
    editValue(key, value).apply()
}

fun Fragment.applyFragmentValue(key: String, value: Any) {
    if (context != null) {
        context!!.applyValue(key, value)
    }
}

fun Context.commitValue(key: String, value: Any) {
    editValue(key, value).commit()
}

fun Fragment.commitFragmentValue(key: String, value: Any) {
    if (context != null) {
        context!!.commitValue(key, value)
    }
}
