package com.draririo.wuguofreeshortplays.util

/**
 * A plain request for the TV channel list: the list's address on the framework's server (system
 * property framework.api.baseUrl, default this machine's local server), with no parameters or headers.
 */
class SimpleRequest(val method: CustomSimpleHttpUtil.SimpleRequestMethod) {
    val url: String = System.getProperty("framework.api.baseUrl", "http://127.0.0.1:8099/") + "framework/tv/channels.m3u"
    val params: Map<String, Any> = emptyMap()
    val headers: Map<String, String> = emptyMap()
}
