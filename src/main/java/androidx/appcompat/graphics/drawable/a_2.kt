package androidx.appcompat.graphics.drawable

import java.io.File

/** The project's file helper under a library package: [h] tells whether a file exists at a path. */
object a_2 {
    @JvmStatic
    fun h(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
}
