package network

import app.db.MaterialDb
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException
import event.MaterialsDownloadEvent
import event.MaterialsRequest
import listener.MaterialsDownloadListener

/**
 * Takes the answer to a materials download event: each material the editor's material store holds
 * goes to [listener]; a material it doesn't hold fails the download. [attempts] counts the tries,
 * [cacheKey] keys the event's cache entry.
 */
class MaterialsResponseCallback(
    private val attempts: IntArray,
    private val listener: MaterialsDownloadListener,
    private val event: MaterialsDownloadEvent,
    private val request: MaterialsRequest,
    private val cacheKey: String,
) {
    fun onResponse(ids: List<String>) {
        attempts[0]++
        val store = MaterialDb()
        for (id in ids) {
            val content = store.queryById(id)
            if (content.e == null) {
                listener.onError(MaterialsException("material $id not available", 5L))
                return
            }
            listener.onDownloaded(content)
        }
    }
}
