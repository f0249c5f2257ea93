/*
 * Sends a URL to the watermark API with a signature. The url, timestamp and a salt are joined and
 * MD5-hashed to lowercase hex. The hash is sent with the timestamp and a JSON body holding only
 * the url, through the fragment's view model.
 */
package com.ralveza.ast.fragment

import com.google.gson.Gson
import java.security.MessageDigest
import okhttp3.MediaType
import okhttp3.RequestBody

class WaterCleanSignedSubmitAction(
    private val url: String,
    private val fragment: WaterCleanFragment,
    private val timestamp: String,
) {
    suspend operator fun invoke(): Any? {
        //签名原文：url + 时间戳 + 盐值
        val configurationUrl = "$url$timestamp" + "YOUR_SIGN_SALT"
        val hashMap = hashMapOf<String, String>().apply {
            put("url", url)
        }
        val mainViewModel by fragment.viewModelLazy
        return mainViewModel.mainApi.getWatermarkUrl(
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(hashMap)
            ),
            configurationUrl.md5(),
            timestamp
        )
    }
}

private fun String.md5(): String {

    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
    try {
        //获得MD5摘要算法的 MessageDigest 对象
        val mdInst = MessageDigest.getInstance("MD5")
        //使用指定的字节更新摘要
        mdInst.update(this.toByteArray(charset("UTF-8")))
        //获得摘要
        val md = mdInst.digest()
        //把摘要转换成十六进制的字符串形式
        val j = md.size
        // Each digest byte becomes two hex characters, so the 16-byte MD5 digest yields a
        // 32-character string.
        val str = CharArray(j * 2)
        var k = 0
        for (i in 0 until j) {
            val byte0 = md[i]
            // The mask drops sign-extended bits. For example, byte 0xAB (-85) gives high nibble
            // 0xa and low nibble 0xb, so 'a' and then 'b' are written.
            str[k++] = hexDigits[byte0.toInt() ushr 4 and 0xf]
            str[k++] = hexDigits[byte0.toInt() and 0xf]
        }
        return String(str)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}
