package com.draririo.wuguofreeshortplays.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.draririo.wuguofreeshortplays.data.entity.TabEntity

/**
 * The home's state: which page set it shows, from the app config's review and tool mode
 * (SharedPreferences [CONFIG], keys [KEY_REVIEW_MODE] and [KEY_TOOL_MODE]), and the tabs of that
 * set, in the order of MainActivity's pages.
 */
class MainViewModel(app: Application) : AndroidViewModel(app) {

    private val config = app.getSharedPreferences(CONFIG, Context.MODE_PRIVATE)

    val isReviewMode: Boolean = config.getBoolean(KEY_REVIEW_MODE, false)

    val isToolMode: Boolean = config.getBoolean(KEY_TOOL_MODE, false)

    private val tabs: List<TabEntity> = when {
        isReviewMode && isToolMode -> titles("首页", "热门", "工具", "收藏", "我的")
        isReviewMode -> titles("剧集", "我的")
        else -> titles("短剧", "剧场", "追剧", "小说")
    }

    fun getTabList(): List<TabEntity> = tabs

    private fun titles(vararg names: String) = names.mapIndexed { index, title -> TabEntity(index, title) }

    companion object {
        const val CONFIG = "app_config"
        const val KEY_REVIEW_MODE = "review_mode"
        const val KEY_TOOL_MODE = "tool_mode"
    }
}
