package com.ralveza.ast.data.bean

import com.welsalia.common.util.AppInfoHelper

/**
 * apiKey is resolved once, when this object is first accessed.
 */
object DeepSeekConstants {
    const val modelId = "deepseek-r1-250120"
    const val withoutDeepThinkModelId = "deepseek-v3-1-250821"
    // Falls back to the built-in key when no configured value is available
    val apiKey :String = AppInfoHelper.getString("deepseek_key") ?: "YOUR_DEEPSEEK_API_KEY"
}
