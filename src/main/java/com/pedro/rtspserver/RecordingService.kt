/*
 * Pairs a screen-capture consent request with a cast call. A caller first runs requestRecord, then
 * passes the result to start. start launches this service and asks CastManager to play an RTSP
 * address on the phone's IPv4 address, and a failed cast stops the service again. The running flag
 * is the only shared state: it is true from onStartCommand until onDestroy.
 */
package com.pedro.rtspserver

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import androidx.fragment.app.Fragment
import com.belnevel.shisy.common.CastManager

/**
 * 屏幕镜像服务：取得用户的录屏许可后在后台运行，把手机屏幕的 RTSP 地址交给已连接的设备播放。
 * The service encodes no frames: it only marks the mirroring as running, and the renderer
 * is handed the stream address.
 */
class RecordingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        running = true
        // If the system kills the service, it is not recreated, so a new start call is needed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    companion object {
        const val REQUEST_RECORD = 1006

        const val STREAM_PORT = 8554

        @JvmStatic
        var running = false
            private set

        /** 请求录屏许可；结果回到 [fragment] 的 onActivityResult（[REQUEST_RECORD]） */
        @JvmStatic
        fun requestRecord(fragment: Fragment) {
            val manager = fragment.requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            fragment.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_RECORD)
        }

        /** 取得许可后启动服务，并让设备播放屏幕流；[callback] 得到是否开始镜像 */
        @JvmStatic
        fun start(context: Context, resultCode: Int, data: Intent, callback: (Boolean) -> Unit) {
            context.startService(Intent(context, RecordingService::class.java)
                .putExtra("result_code", resultCode).putExtra("data", data))
            CastManager.startMirror("rtsp://${localAddress()}:$STREAM_PORT/live") { ok ->
                if (!ok) stop(context)
                callback(ok)
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, RecordingService::class.java))
        }

        /**
         * Picks the first non-loopback IPv4 address across all interfaces, in the order the system
         * lists them. With no interfaces, or none such, the URL uses 127.0.0.1.
         */
        private fun localAddress(): String = java.net.NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is java.net.Inet4Address }?.hostAddress ?: "127.0.0.1"
    }
}
