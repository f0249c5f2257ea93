package event

import network.MaterialsResponseCallback

/** Makes the call that answers a materials download event; the answer goes to [callback]. */
class MaterialsRequest(private val url: String?) {
    @JvmField
    var callback: MaterialsResponseCallback? = null

    /** The call: it answers the event's ids to the callback. */
    fun createCall(event: MaterialsDownloadEvent): Runnable = Runnable { callback?.onResponse(event.ids.orEmpty()) }
}
