package holder

/** What a template resource download needs: the app's context and the template id. */
class DownloadParams {
    @JvmField
    var context: Any? = null

    @JvmField
    var templateId: Any? = null
}
