package androidx.appcompat.graphics.drawable

import java.io.File

/** The project's file helper under a library package: [h] tells whether a file exists at a path; [f] ends a text. */
object a_2 {
    @JvmStatic
    fun h(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

    /** Appends the value and the closing character and returns the text. */
    @JvmStatic
    fun f(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()
}
