package com.draririo.wuguofreeshortplays.ui.novel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.Type
import java.net.URLEncoder

/** A book of the book source; [chapters] (the chapter titles) only in a detail. */
data class NovelBook(
    val id: String = "",
    val name: String = "",
    val author: String = "",
    val category: String = "",
    val intro: String = "",
    val chapters: List<String>? = null
)

/** One chapter's text. */
data class NovelChapter(val index: Int = 0, val title: String = "", val content: String = "")

/**
 * The book source the novel screens read: list, search, hot words, detail and chapter, as JSON. Its
 * address is the system property `novel.baseUrl` (default this machine, port 8099).
 */
object NovelSource {

    private val client = OkHttpClient()

    private val gson = Gson()

    fun baseUrl(): String = System.getProperty("novel.baseUrl", "http://127.0.0.1:8099/")

    fun list(page: Int, size: Int): List<NovelBook> =
        get("novel/list?page=$page&size=$size", object : TypeToken<List<NovelBook>>() {}.type)

    fun search(key: String): List<NovelBook> =
        get("novel/search?key=" + URLEncoder.encode(key, "UTF-8"), object : TypeToken<List<NovelBook>>() {}.type)

    fun hotWords(): List<String> = get("novel/hot", object : TypeToken<List<String>>() {}.type)

    fun detail(id: String): NovelBook = get("novel/detail?id=$id", NovelBook::class.java)

    fun chapter(id: String, index: Int): NovelChapter = get("novel/chapter?id=$id&index=$index", NovelChapter::class.java)

    private fun <T> get(path: String, type: Type): T {
        val request = Request.Builder().url(baseUrl().trimEnd('/') + "/" + path).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code() + " for " + path)
            }
            return gson.fromJson(response.body()!!.string(), type)
        }
    }
}
