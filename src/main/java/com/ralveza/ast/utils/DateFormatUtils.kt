/*
 * Formats an epoch-millisecond timestamp as text using a caller-supplied date pattern.
 */
package com.ralveza.ast.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatUtils {
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatDate(milliseconds: Long, dateFormat: String): String {
        val dateConversion = Date(milliseconds)
        // A new formatter is built on each call, using the default locale and time zone. An
        // invalid pattern throws IllegalArgumentException.
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        return simpleDateFormat.format(dateConversion)
    }
}
