package androidx.appcompat.graphics.drawable

import java.io.File

/** The project's file helper under a library package: [h] tells whether a file exists at a path; [a] a
 * projection step. */
object a_2 {
    @JvmStatic
    fun h(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

    /** (a - b) * c + d, a projection step of the geometry helpers. */
    @JvmStatic
    fun a(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d
}
