/*
 * Casts media to DLNA devices found through ControlPoint. Each network call runs on one worker
 * thread, in the order it was submitted, and its result is posted back to the main thread.
 * connectedDevice is the shared state that castMedia, disconnect and stopMirror read.
 */
package com.belnevel.shisy.common

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import com.ykbjson.lib.screening.bean.DeviceInfo
import org.fourthline.cling.controlpoint.ControlPoint
import java.io.File
import java.util.concurrent.Executors

/**
 * 投屏管理：搜索局域网内的 DLNA 渲染设备，连接、断开，按类型（1 照片、2 视频、3 音乐）投送媒体，
 * 开始与结束屏幕镜像。网络操作在后台线程进行，回调在主线程。
 */
object CastManager {

    /** 当前连接的设备，未连接时为 null */
    val connectedDevice = ObservableField<DeviceInfo?>()

    private val worker = Executors.newSingleThreadExecutor()

    private val main = Handler(Looper.getMainLooper())

    /** The device page's observer; each search result also goes to it. */
    private var deviceObserver: ((MutableList<DeviceInfo>) -> Unit)? = null

    /**
     * If work throws, nothing is posted, so that callback is never called.
     */
    private fun <T> background(work: () -> T, callback: (T) -> Unit) {
        worker.execute {
            val result = work()
            main.post { callback(result) }
        }
    }

    /** 搜索设备，结果交给 [callback]，并通知正在观察的设备页 */
    fun searchDevices(callback: (List<DeviceInfo>) -> Unit) {
        background({
            ControlPoint.search().mapTo(ArrayList()) { DeviceInfo(it, it.friendlyName) }
        }) { devices ->
            callback(devices)
            // Only the last observer set by observeDevices gets the list, the same one the
            // callback received.
            deviceObserver?.invoke(devices)
        }
    }

    /** 设备页观察搜索结果，并立即搜索一次 */
    fun observeDevices(observer: (MutableList<DeviceInfo>) -> Unit) {
        deviceObserver = observer
        searchDevices { }
    }

    fun connect(deviceInfo: DeviceInfo, callback: (Boolean) -> Unit) {
        val device = deviceInfo.device
        // The result only says whether the device answered a ping; connectedDevice is not changed
        // here.
        background({ device != null && ControlPoint.ping(device) }, callback)
    }

    /** 断开当前设备（停止其播放）；没有连接的设备时也算成功 */
    fun disconnect(callback: (Boolean) -> Unit) {
        val device = connectedDevice.get()?.device
        // Counts as success when there is no device, when stopping works, or when the device no
        // longer answers a ping.
        background({ device == null || ControlPoint.stop(device) || !ControlPoint.ping(device) }, callback)
    }

    /** 断开当前设备，成功后再做 [next]（切换设备） */
    fun disconnectThen(next: () -> Unit) {
        disconnect { ok ->
            if (ok) {
                // connectedDevice is cleared only after a successful disconnect, so a failed one
                // keeps the old device and skips next.
                connectedDevice.set(null)
                next()
            }
        }
    }

    /**
     * 把本地文件 [path]（或一个网址）按 [type] 投到已连接的设备上。
     */
    fun castMedia(path: String?, type: Int, callback: (Boolean) -> Unit) {
        val device = connectedDevice.get()?.device
        if (device == null || path == null) {
            // Reported at once on the caller's thread, without the worker.
            callback(false)
            return
        }
        val uri = if (path.contains("://")) path else Uri.fromFile(File(path)).toString()
        background({ ControlPoint.play(device, uri, "type=$type") }, callback)
    }

    /** 开始镜像：让设备播放手机屏幕的 RTSP 流 [streamUrl] */
    fun startMirror(streamUrl: String, callback: (Boolean) -> Unit) = castMedia(streamUrl, 2, callback)

    /** 结束镜像：停止设备上的播放 */
    fun stopMirror(callback: (Boolean) -> Unit) {
        val device = connectedDevice.get()?.device
        background({ device != null && ControlPoint.stop(device) }, callback)
    }
}
