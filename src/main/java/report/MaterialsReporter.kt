package report

import android.util.Log

/** Reports the outcome of material downloads. */
object MaterialsReporter {
    @JvmStatic
    fun reportFailure(code: String) {
        Log.w("MaterialsReporter", "materials download failed: $code")
    }
}
