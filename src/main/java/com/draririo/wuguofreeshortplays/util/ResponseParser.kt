/*
 * Turns M3U text into M3UEntry values by pairing each #EXTINF line with the next line that is
 * neither blank nor a comment; that line becomes the address. The info line is cut at its first
 * unquoted comma. Attributes are read before the comma and the name after it, falling back to
 * tvg-name and then to the address.
 */
package com.draririo.wuguofreeshortplays.util

import com.draririo.wuguofreeshortplays.data.bean.M3UEntry

/** Reads an M3U channel list: each #EXTINF line with its attributes and name, then its address line. */
object ResponseParser {

    private val attribute = Regex("""([\w-]+)="([^"]*)"""")

    fun parse(body: String): List<M3UEntry> {
        val entries = ArrayList<M3UEntry>()
        var info: String? = null
        for (raw in body.lineSequence()) {
            val line = raw.trim()
            when {
                line.startsWith("#EXTINF") -> info = line
                line.isEmpty() || line.startsWith("#") -> {}
                info != null -> {
                    val comma = nameComma(info)
                    // For #EXTINF:-1 group-title="News, HD",Central 1 the quoted comma is skipped,
                    // so group-title is News, HD and the name is Central 1.
                    val attrs = attribute.findAll(if (comma < 0) info else info.substring(0, comma)).associate { it.groupValues[1] to it.groupValues[2] }
                    val name = (if (comma < 0) "" else info.substring(comma + 1)).trim().ifEmpty { attrs["tvg-name"] ?: line }
                    entries.add(M3UEntry(name, attrs["group-title"], attrs["tvg-logo"], line))
                    // Cleared so each address line needs its own #EXTINF; an address line without
                    // one is dropped.
                    info = null
                }
            }
        }
        return entries
    }

    private fun nameComma(info: String): Int {
        var quoted = false
        for (i in info.indices) {
            when (info[i]) {
                '"' -> quoted = !quoted
                ',' -> if (!quoted) return i
            }
        }
        return -1
    }
}
