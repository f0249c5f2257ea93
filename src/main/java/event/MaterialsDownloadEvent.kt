package event

/** A request to download the materials [ids]; [prepare] fixes its text, which keys its cache entry. */
class MaterialsDownloadEvent {
    @JvmField
    var ids: List<String>? = null

    private var requestType = 0
    private var text = ""

    fun setRequestType(type: Int) {
        requestType = type
    }

    fun prepare() {
        text = "type=$requestType&ids=${ids.orEmpty().joinToString(",")}"
    }

    override fun toString() = text
}
