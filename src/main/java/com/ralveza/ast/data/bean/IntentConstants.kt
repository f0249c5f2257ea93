/*
 * Intent extra keys shared by screens that pass video lists, playback paths and titles, edit types
 * and analysis beans.
 */
package com.ralveza.ast.data.bean

object IntentConstants {

    const val INTENT_VIDEO_LIST = "intent_video_list"
    const val INTENT_PLAY_VIDEO_PATH = "intent_play_video_path"
    const val INTENT_PLAY_VIDEO_TITLE = "intent_play_video_title"
    const val INTENT_VIDEO_EDIT_TYPE = "intent_video_edit_type"
    const val INTENT_ANALYSIS_VIDEO_BEAN = "intent_analysis_video_bean"
}
