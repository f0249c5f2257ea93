package executor

import app.db.MaterialDb
import callback.SoundEffectCallback
import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException
import java.util.concurrent.Executors
import request.MaterialIdsQuery

/** Runs material queries off the main thread. */
object MaterialsExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    /** Looks the query's ids up in the editor's material store; an id it doesn't hold fails the query. */
    @JvmStatic
    fun execute(query: MaterialIdsQuery, callback: SoundEffectCallback) {
        executor.execute {
            val store = MaterialDb()
            val found = query.ids.map { store.queryById(it) }.filter { it.e != null }
            if (found.size == query.ids.size) {
                callback.onResult(found)
            } else {
                callback.onError(MaterialsException("materials not found", 5))
            }
        }
    }
}
