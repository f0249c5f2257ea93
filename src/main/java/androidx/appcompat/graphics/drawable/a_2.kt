package androidx.appcompat.graphics.drawable

import java.io.File

/**
 * The project's file helper under a library package: [h] tells whether a file exists at a path; [a]
 * goes from [start] toward [end] by [fraction] (end - start) * fraction + base; [f] ends a text.
 */
object a_2 {
    @JvmStatic
    fun a(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base

    @JvmStatic
    fun h(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

    /** Appends the value and the closing character and returns the text. */
    @JvmStatic
    fun f(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()
}
