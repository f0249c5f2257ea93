package download

/** The content ids of the materials to download. */
class MaterialsDownloadParams {
    @JvmField
    var ids: List<String>? = null
}
