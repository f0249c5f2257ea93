/*
 * Runs one of ten actions on a single target object, chosen by the type code given at
 * construction. Most codes cast the target and make one call on it. Code 5 runs a longer job: it
 * may read a cached JSON config and checks the network. It then picks a local file, rescaling it
 * for some service names, and posts that file's size, hash and extension as JSON. Finally it hands
 * the returned upload url and headers, with the file, to engine.e. Most failures on that path call
 * engine.c with a numeric code and a message and pass a short string to engine.f, then end the
 * job. Any code above 8 or below 0 treats the target as a Kotlin Function0.
 */
package androidx.camera.video.internal.encoder

import ai.AiClientConfig
import ai.ServiceInfo
import android.text.TextUtils
import apng.ApngFrameDecoder
import bean.UploadInfoRequest
import com.bytedance.apm.common.utility.c
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.gson.Gson
import com.huawei.hms.videoeditor.sdk.engine.ai.j_2
import com.huawei.hms.videoeditor.sdk.util.EditorLog
import com.huawei.hms.videoeditor.sdk.util.h_2
import com.huawei.hms.videoeditor.sdk.util.m_2
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverTrackView
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment
import com.pedro.rtspserver.RtspServer
import config.ContextHolder
import app.media2.RequestFactory
import net.ServerUrls
import strings.BuilderUtils
import util.CommonUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import androidx.room.InvalidationTracker
import kotlin.jvm.functions.Function0

/**
 * 按类型执行对应的任务。
 */
class MultiTaskRunnable : Runnable {
    @JvmField
    val type: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    override fun run() {
        // Every branch except code 8 casts target to a non-null type, so a null or wrongly typed
        // target throws when the task runs.
        when (this.type) {
            0 -> {
                val encoderCallback = target as EncoderCallback
                encoderCallback.onEncodeStop()
            }

            1 -> {
                val tracker = target as InvalidationTracker
                tracker.onAutoCloseCallback()
            }

            2 -> {
                val clock = target as cn.hutool.core.date.g_2
                // Stores the current wall-clock time in milliseconds into the target's field a.
                clock.a = System.currentTimeMillis()
            }

            3 -> {
                val playerControl = target as PlayerControlView
                playerControl.c()
            }

            4 -> {
                val frameLoader = target as ApngFrameDecoder
                frameLoader.requestLayout()
            }

            5 -> {
                val engine = target as j_2
                // The directory path is the string j_2.m with engine.g appended directly; no
                // separator is inserted between them.
                val cacheDir = j_2.m + engine.g
                var config: AiClientConfig? = null
                // A cached config is read only when a_2.h returns true for that directory;
                // otherwise config stays null.
                if (androidx.appcompat.graphics.drawable.a_2.h(cacheDir)) {
                    val sourceHash = h_2.g(File(engine.e_3), false)
                    val configName = androidx.appcompat.app.b_2.d(StringBuilder(), engine.f_3, "_", sourceHash, ".json")
                    val configJson = m_2.B(
                        CommonUtils.newBuilder(cacheDir).append(File.separator).append(configName).toString()
                    )
                    // A null or empty string from m_2.B leaves config null, so Gson is never
                    // handed empty text.
                    if (!TextUtils.isEmpty(configJson)) {
                        config = Gson().fromJson(configJson, AiClientConfig::class.java)
                    }
                }
                if (config != null && !TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
                    try {
                        val baseUrl = ServerUrls.resolveBaseUrl(ContextHolder.getInstance().appContext)
                        val serviceName = engine.f_3
                        val infoUrl = c.G(
                            baseUrl + "/v1/videoeditor/graphics//service/info?serviceName="
                                    + (if (TextUtils.equals("ai-colorize-image", serviceName)) "ai-colorize" else serviceName)
                        )
                        val response = j_2.b(20L)
                            .newCall(RequestFactory.create(infoUrl, null, j_2.h()))
                            .execute()
                        if (response.isSuccessful && response.body() != null) {
                            val body = response.body()!!.string()
                            if (Gson().fromJson(body, ServiceInfo::class.java) == null) {
                                EditorLog.error("response is empty")
                            } else {
                                EditorLog.error("response is empty")
                            }
                        } else {
                            EditorLog.error("request fail or response is empty")
                        }
                    } catch (e: IOException) {
                        // An IOException here only logs and passes 26 to engine.f; control then
                        // goes on to the checks below.
                        EditorLog.error("queryServiceVersion exception ")
                        engine.f("26")
                    }
                    if (TextUtils.equals(null, "")) {
                        val listener = engine.i
                        listener?.onFinish(null)
                        return
                    }
                }
                EditorLog.info(engine.f_3 + " start")
                // With no network, engine.c gets 20106 and engine.f gets 06, and code 5 ends
                // without touching the file.
                if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
                    EditorLog.warn("getUploadFileInfo failed , no network")
                    engine.c(20106, "no network")
                    engine.f("06")
                } else {
                    // c_3 is set to 1 before the upload-info request and is set to 7 later if the
                    // server returns a non-zero retCode.
                    engine.c_3 = 1
                    val uploadInfoUrl = c.G(
                        ServerUrls.resolveBaseUrl(ContextHolder.getInstance().appContext)
                                + "/v1/videoeditor/graphics/wisecontent/uploadinfo"
                    )
                    // Rejects a path whose last dot is its final character. For example, clip. has
                    // a last dot at 4 and length 5, so 4 + 1 >= 5 is true. A path with no dot
                    // gives -1 + 1 = 0, which passes for any non-empty path, and the substring
                    // below then takes the whole path as the extension.
                    if (engine.e_3.lastIndexOf(".") + 1 >= engine.e_3.length) {
                        engine.c(20123, "illegal file")
                        engine.f("05")
                    } else {
                        val extension = engine.e_3.substring(engine.e_3.lastIndexOf(".") + 1)
                        if (TextUtils.isEmpty(extension)) {
                            engine.c(20123, "illegal file")
                            engine.f("05")
                        } else {
                            var filePath = engine.e_3
                            if (TextUtils.equals("face-reenact", engine.f_3) || TextUtils.equals("ai-smile", engine.f_3)
                                && h_2.b(3, engine.e_3) >= 10L
                            ) {
                                filePath = engine.e_3
                                // If the rescale throws IOException, the message is logged and
                                // filePath keeps the original path, so the unscaled file is used
                                // from here on.
                                try {
                                    val scaledDir = j_2.j(j_2.m + engine.g)
                                    val name = File(filePath).name
                                    val scaledFile = File(scaledDir, name)
                                    m_2.j(h_2.c(1080, filePath), 100, scaledFile)
                                    filePath = scaledFile.canonicalPath
                                } catch (e: IOException) {
                                    EditorLog.error(e.message)
                                }
                            }
                            val file = File(filePath)
                            // A missing or zero-length file skips the request entirely and reaches
                            // the last else, where engine.c gets 20123 and engine.f gets 05.
                            if (file.exists() && file.length() != 0L) {
                                val builder = StringBuilder()
                                val fileSize: Long
                                // Opening a stream makes an unreadable file report size 0 through
                                // the IOException branch. The stream is closed in finally whether
                                // or not it opened.
                                if (file.exists()) {
                                    var stream: FileInputStream? = null
                                    fileSize = try {
                                        stream = FileInputStream(file)
                                        file.length()
                                    } catch (e: IOException) {
                                        EditorLog.error("getFileSize error:")
                                        0L
                                    } finally {
                                        CommonUtils.closeSafely(stream)
                                    }
                                } else {
                                    fileSize = 0L
                                }
                                val sizeText = BuilderUtils.appendAndBuild(builder, fileSize, "")
                                val fileHash = h_2.g(file, false)
                                // The request carries the size text and the hash of the file
                                // actually chosen, rescaled or not, but the extension always comes
                                // from the original path in engine.e_3.
                                val uploadRequest = UploadInfoRequest(sizeText, fileHash, extension)
                                val requestJson = Gson().toJson(uploadRequest)
                                val listener = engine.i
                                // onStart fires only after every local file check has passed, just
                                // before the network call.
                                listener?.onStart()
                                try {
                                    val response = engine.j.newCall(
                                        RequestFactory.create(uploadInfoUrl, requestJson, j_2.h())
                                    ).execute()
                                    // On a successful status, the job ends without uploading if
                                    // any of these holds: the body is empty, the body is not a
                                    // JSON object, retCode is neither empty nor 0, or the data,
                                    // uploadInfo or headers object is missing. An unsuccessful
                                    // status calls engine.c with the response message, closes the
                                    // response and passes 03 to engine.f.
                                    if (response.isSuccessful) {
                                        val body = response.body()!!.string()
                                        if (TextUtils.isEmpty(body)) {
                                            engine.c(20124, "upload response error")
                                            engine.f("26")
                                        } else {
                                            var json: JSONObject?
                                            try {
                                                // JSONObject throws JSONException for text that is
                                                // not a JSON object; catching it here and setting
                                                // null sends that case to the upload data check
                                                // below.
                                                json = JSONObject(body)
                                            } catch (e: JSONException) {
                                                EditorLog.error("parseJson failed.JSONException")
                                                json = null
                                            }
                                            if (json == null) {
                                                engine.c(20124, "get upload data error")
                                                engine.f("26")
                                            } else {
                                                val retCode = c.z0("retCode", json)
                                                // An empty or missing retCode counts as success, the
                                                // same as 0. A retCode of 2016 goes to onError with
                                                // 20125 and engine.f with 29; any other non-zero
                                                // value goes with 20124 and 26.
                                                if (!TextUtils.isEmpty(retCode) && !TextUtils.equals(retCode, "0")) {
                                                    // When engine.i is null, nothing is reported for a
                                                    // failing retCode, but c_3 still becomes 7.
                                                    if (engine.i != null) {
                                                        val retMsg = c.z0("retMsg", json)
                                                        EditorLog.info("onError " + retCode)
                                                        if (TextUtils.equals(retCode, "2016")) {
                                                            engine.i.onError(20125, retMsg)
                                                            engine.f("29")
                                                        } else {
                                                            engine.i.onError(20124, retMsg)
                                                            engine.f("26")
                                                        }
                                                    }
                                                    engine.c_3 = 7
                                                } else {
                                                    val data = c.l0(json, "data")
                                                    if (data == null) {
                                                        engine.c(20124, "jsonData is empty")
                                                        engine.f("26")
                                                    } else {
                                                        // getString throws JSONException when fileId, or url
                                                        // below, is absent; the outer catch handles that
                                                        // case.
                                                        val fileId = data.getString("fileId")
                                                        val uploadInfo = c.l0(data, "uploadInfo")
                                                        if (uploadInfo == null) {
                                                            engine.c(20124, "uploadInfo is empty")
                                                            engine.f("26")
                                                        } else {
                                                            val headers = c.l0(uploadInfo, "headers")
                                                            val uploadUrl = uploadInfo.getString("url")
                                                            if (headers == null) {
                                                                engine.c(20124, " header is empty")
                                                                engine.f("26")
                                                            } else {
                                                                // Five values are read from the headers object under
                                                                // fixed names and stored under the same names in
                                                                // headerMap. headerMap then goes to engine.e with
                                                                // the file, the upload url and the content type.
                                                                val contentSha = c.z0("x-amz-content-sha256", headers)
                                                                val authorization = c.z0("Authorization", headers)
                                                                val amzDate = c.z0("x-amz-date", headers)
                                                                val host = c.z0("Host", headers)
                                                                val contentType = c.z0("Content-Type", headers)
                                                                val headerMap = HashMap<String, String>()
                                                                headerMap["x-amz-content-sha256"] = contentSha
                                                                headerMap["Authorization"] = authorization
                                                                headerMap["x-amz-date"] = amzDate
                                                                headerMap["Host"] = host
                                                                headerMap["Content-Type"] = contentType
                                                                val progressListener = engine.i
                                                                // The listener gets progress 1 before engine.e is
                                                                // called, and only when every response check above
                                                                // has passed.
                                                                progressListener?.onProgress(1)
                                                                EditorLog.info("begin to upload file, fileId: " + fileId)
                                                                engine.e(file, uploadUrl, headerMap, contentType)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        engine.c(20124, response.message())
                                        response.close()
                                        engine.f("03")
                                    }
                                } catch (e: IOException) {
                                    // Only an IOException whose message is exactly Canceled, while
                                    // engine.k is true, takes the cancel branch. That branch
                                    // resets engine.k to false and passes 09 to engine.f; every
                                    // other IOException passes 03. Both branches then call
                                    // engine.l.
                                    if (TextUtils.equals("Canceled", e.message) && engine.k) {
                                        engine.c(
                                            20103,
                                            CommonUtils.appendMessage(e, CommonUtils.newBuilder("get upload file info manual cancel, "))
                                        )
                                        engine.k = false
                                        engine.f("09")
                                    } else {
                                        engine.c(
                                            20103,
                                            CommonUtils.appendMessage(e, CommonUtils.newBuilder("get upload file info network error, "))
                                        )
                                        engine.f("03")
                                    }
                                    engine.l()
                                } catch (e: JSONException) {
                                    // On this path only engine.c is called; neither engine.f nor
                                    // engine.l runs.
                                    engine.c(20124, "json parse error")
                                }
                            } else {
                                engine.c(20123, "target file does not exist")
                                engine.f("05")
                            }
                        }
                    }
                }
            }

            6 -> {
                val coverTrackView = target as CoverTrackView
                coverTrackView.c()
            }

            7 -> {
                val fragment = target as VideoClipsPlayFragment
                val liveData = fragment.t.n
                // Writes true only when the current value is not already true, so a null or false
                // value is replaced and a true value is left untouched.
                if (liveData.value != true) {
                    liveData.value = true
                }
            }

            8 -> {
                val rtspServer = target as RtspServer?
                RtspServer.a(rtspServer)
            }

            else -> {
                // Any code outside 0 to 8 calls the target as a function with no arguments and
                // discards its result.
                val action = target as Function0<*>
                action.invoke()
            }
        }
    }
}
