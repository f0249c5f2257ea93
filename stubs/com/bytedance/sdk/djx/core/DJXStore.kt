// Stand-in for the ByteDance DJX short-drama and DP little-video SDKs (outside code that can't be
// had here): their content and the user's state. Dramas and little videos come from the catalogue
// res/raw/djx_catalogue.json, read once through the app Context; favourites, watch history and
// unlocked episodes persist in the SharedPreferences "djx_state".
package com.bytedance.sdk.djx.core

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.sdk.djx.model.DJXDrama
import org.json.JSONObject

object DJXStore {

    class Entry(
        val id: Long, val title: String, val cover: String, val desc: String,
        val category: String, val total: Int, val free: Int
    )

    class Video(val id: Long, val title: String)

    private var app: Context? = null
    private var entries: List<Entry>? = null
    private var videoList: List<Video>? = null

    /** Keeps the application context (of the latest call). */
    @JvmStatic
    fun init(context: Context) {
        app = context.applicationContext ?: context
    }

    val isReady: Boolean get() = app != null

    private fun context(): Context = app ?: throw IllegalStateException("DJXSdk.init was not called")

    private fun prefs(): SharedPreferences = context().getSharedPreferences("djx_state", Context.MODE_PRIVATE)

    private fun load() {
        if (entries != null) return
        val ctx = context()
        val res = ctx.resources.getIdentifier("djx_catalogue", "raw", ctx.packageName)
        val root = JSONObject(ctx.resources.openRawResource(res).use { it.readBytes().toString(Charsets.UTF_8) })
        val dramas = root.getJSONArray("dramas")
        entries = (0 until dramas.length()).map {
            val o = dramas.getJSONObject(it)
            Entry(
                o.getLong("id"), o.getString("title"), o.optString("cover"), o.optString("desc"),
                o.getString("category"), o.getInt("total"), o.getInt("free")
            )
        }
        val videos = root.getJSONArray("videos")
        videoList = (0 until videos.length()).map {
            val o = videos.getJSONObject(it)
            Video(o.getLong("id"), o.getString("title"))
        }
    }

    fun entries(): List<Entry> {
        load()
        return entries!!
    }

    fun videos(): List<Video> {
        load()
        return videoList!!
    }


    /** A fresh drama with the user's state: last watched episode and favourite mark. */
    fun drama(id: Long): DJXDrama? {
        val e = entries().firstOrNull { it.id == id } ?: return null
        val watched = history().firstOrNull { it.first == id }?.second ?: 1
        return DJXDrama(e.id, e.title, e.cover, e.desc, e.category, e.total, e.free, watched, id in favorIds())
    }

    fun dramas(): List<DJXDrama> = entries().mapNotNull { drama(it.id) }

    /** Items of 1-based [page] of [count] each; empty past the end. */
    fun <T> page(list: List<T>, page: Int, count: Int): List<T> {
        val from = (page - 1).toLong() * count
        if (from >= list.size) return emptyList()
        return list.subList(from.toInt(), minOf(list.size.toLong(), from + count).toInt())
    }

    private fun ids(key: String): List<Long> =
        prefs().getString(key, "")!!.split(',').filter { it.isNotEmpty() }.map { it.toLong() }

    /** Favourite ids, the latest first. */
    fun favorIds(): List<Long> = ids("favor")

    fun setFavor(id: Long, favor: Boolean) {
        val ids = favorIds().filter { it != id }
        prefs().edit().putString("favor", (if (favor) listOf(id) + ids else ids).joinToString(",")).apply()
    }

    /** (drama id, last watched episode), the latest watched first. */
    fun history(): List<Pair<Long, Int>> =
        prefs().getString("history", "")!!.split(',').filter { it.isNotEmpty() }.map {
            val (id, index) = it.split(':')
            id.toLong() to index.toInt()
        }

    fun recordWatch(id: Long, index: Int) {
        val rest = history().filter { it.first != id }
        val all = listOf(id to index) + rest
        prefs().edit().putString("history", all.joinToString(",") { "${it.first}:${it.second}" }).apply()
    }

    fun clearHistory() {
        prefs().edit().remove("history").apply()
    }

    fun isLocked(drama: DJXDrama, index: Int): Boolean =
        index > drama.freeSet && index !in ids("unlock_${drama.id}").map { it.toInt() }

    /** Unlocks one episode; [continues] keeps it as the start of a continuity run. */
    fun unlock(id: Long, index: Int, continues: Boolean) {
        val unlocked = ids("unlock_$id") + index.toLong()
        val edit = prefs().edit().putString("unlock_$id", unlocked.distinct().joinToString(","))
        if (continues) edit.putInt("continues_$id", index) else edit.remove("continues_$id")
        edit.apply()
    }

    /** Whether [index] directly follows an episode unlocked in continuous mode. */
    fun isContinuity(id: Long, index: Int): Boolean = prefs().getInt("continues_$id", -1) == index - 1
}
