package resource

/** Passes the end of the download of template [templateId]'s resources, started at [startTime], to [listener]. */
class TemplateDownloadCallback(
    private val manager: TemplateResourceManager,
    private val templateId: String,
    private val listener: TemplateResourceManager.Listener,
    private val startTime: Long,
) {
    fun onSuccess() = listener.onSuccess()

    fun onFail() = listener.onFail()
}
