package resource

import app.db.MaterialDb
import com.google.android.gms.internal.cast.z_2
import java.util.TimerTask
import project.ProjectHolder

/**
 * Polls the material store until every material of [materialIds] has a local file, then reports
 * success; after [TIMEOUT_MS] from [startTime], or when the download is cancelled, it reports a
 * failure. Either way it stops polling.
 */
class TemplateDownloadTask(
    private val materialIds: List<String>,
    private val callback: TemplateDownloadCallback,
    private val indexHolder: ProjectHolder,
    private val dataSet: ProjectHolder?,
    private val param: z_2,
    private val startTime: Long,
) : TimerTask() {
    override fun run() {
        val store = MaterialDb()
        when {
            materialIds.all { !store.queryById(it).g.isNullOrEmpty() } -> {
                cancel()
                callback.onSuccess()
            }
            TemplateResourceManager.INSTANCE.cancelled || System.currentTimeMillis() - startTime > TIMEOUT_MS -> {
                cancel()
                callback.onFail()
            }
        }
    }

    companion object {
        const val TIMEOUT_MS = 30_000L
    }
}
