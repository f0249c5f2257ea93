package bean

/** A download's progress for one row of a material list: the row, the list entry and its content id. */
class DownloadProgress(
    @JvmField var adapterPosition: Int,
    @JvmField var dataPosition: Int,
    @JvmField var contentId: String?,
    @JvmField var progress: Int,
) {
    /** The material once downloaded. */
    @JvmField var content: com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent? = null
}
