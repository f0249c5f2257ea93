package adcallback

import com.welsalia.topon.TopOnGlobalCallBack

/** The app-wide ad report callback, when one is set. */
object AdCallbackHolder {
    @JvmStatic
    var callback: TopOnGlobalCallBack? = null
}
