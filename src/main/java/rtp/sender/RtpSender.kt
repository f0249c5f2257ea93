package rtp.sender

import java.io.IOException
import java.io.OutputStream
import java.net.UnknownHostException
import rtsp.RtpFrame

/**
 * 具体实现发送Rtp消息
 */
abstract class RtpSender {

    /**
     * 关闭资源
     */
    abstract fun stop()

    /**
     * 发送Rtp消息
     */
    @Throws(IOException::class)
    abstract fun send(rtpFrame: RtpFrame, needSleep: Boolean)

    /**
     * 连接
     */
    @Throws(UnknownHostException::class)
    abstract fun connect(output: OutputStream, remoteIp: String)

}
