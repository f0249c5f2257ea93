package listener

import android.content.Context
import app.db.MaterialDb
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent

/** Hears a materials download: each material downloaded goes to [repository]; a failure is logged. */
class MaterialsDownloadListener(private val context: Context, private val repository: MaterialDb) {
    fun onDownloaded(content: MaterialsCutContent) = repository.update(content)

    fun onError(e: MaterialsException) {
        android.util.Log.w("MaterialsDownload", "download failed: ${e.message}")
    }
}
