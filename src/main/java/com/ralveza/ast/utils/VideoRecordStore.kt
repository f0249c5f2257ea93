/*
 * Stores lists of record and video entries as JSON strings in the app's private SharedPreferences,
 * under separate keys. The loaders parse with Gson and return an empty mutable list when nothing
 * is stored. Each video change loads the whole list, edits it in memory, then writes it all back
 * as JSON built by a Moshi instance from Koin. Entries are matched by their url and name together.
 */
package com.ralveza.ast.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.data.bean.VideoRes
import com.squareup.moshi.Moshi

import org.koin.java.KoinJavaComponent.get

object VideoRecordStore {

    /**
     * Every read and write uses this one file, named after the package, so records and videos
     * share it under different keys.
     */
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun loadRecords(context: Context): MutableList<RecordBean> {
        val p = getPreferences(context)
        // A missing key and an empty stored string both end up as an empty string, which leads to
        // the empty-list branch.
        val str = p.getString("sp_record", "") ?: ""
        return if (str.isNotEmpty()) {
            Gson().fromJson(str, object : TypeToken<MutableList<RecordBean>>() {}.type)
        } else {
            arrayListOf()
        }
    }

    fun loadVideos(context: Context): MutableList<VideoRes> {
        val p = getPreferences(context)
        val str = p.getString("sp_video", "") ?: ""
        return if (str.isNotEmpty()) {
            Gson().fromJson(str, object : TypeToken<MutableList<VideoRes>>() {}.type)
        } else {
            arrayListOf()
        }
    }

    fun addVideo(context: Context, data: VideoRes) {
        val list = loadVideos(context)
        // Putting the new video at index 0 makes loadVideos return the newest first; duplicates
        // are not checked, so adding the same url and name twice stores two entries.
        list.add(0, data)
        val edit = getPreferences(context).edit()
        val json = get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(list)
        // apply commits to memory at once and writes to disk in the background.
        edit.putString("sp_video", json).apply()
    }

    fun removeVideo(context: Context, data: VideoRes) {
        val list = loadVideos(context)
        // Removes every entry that matches both url and name, not just the first; with no match
        // the list is written back unchanged.
        list.removeIf { it.url == data.url && it.name == data.name }
        val edit = getPreferences(context).edit()
        val json = get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(list)
        edit.putString("sp_video", json).apply()
    }

    fun updateVideo(context: Context, data: VideoRes) {
        val list = loadVideos(context)
        // Only the first match gets the like and collect flags copied; other fields of data are
        // ignored.
        list.find { it.url == data.url && it.name == data.name }?.apply {
            isLike = data.isLike
            isCollect = data.isCollect
        }
        val edit = getPreferences(context).edit()
        val json = get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(list)
        edit.putString("sp_video", json).apply()
    }
}
