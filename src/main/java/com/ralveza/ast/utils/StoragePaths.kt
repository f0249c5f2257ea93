package com.ralveza.ast.utils

import android.os.Environment
import java.io.File

/** Where the tools save media on devices up to Android 10. */
object StoragePaths {
    /** The app's folder under the public pictures folder. */
    val mediaSaveDirectory: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
            File.separator + "vedioclean"
}
