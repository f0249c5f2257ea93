package network

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException
import java.util.concurrent.Executors
import listener.MaterialsDownloadListener

/** Runs materials calls off the main thread; a call that throws fails the download. */
object MaterialsNetwork {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun enqueue(call: Runnable, listener: MaterialsDownloadListener) {
        executor.execute {
            try {
                call.run()
            } catch (e: RuntimeException) {
                listener.onError(MaterialsException(e.message ?: "call failed", 20L))
            }
        }
    }
}
