package com.draririo.wuguofreeshortplays.util

/** The plain HTTP requests of the app. */
object CustomSimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }
}
