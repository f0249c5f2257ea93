/*
 * Writes RTP frames interleaved on a TCP stream. Each frame is sent as a four-byte header (magic
 * 0x24, a channel byte, a big-endian length), then the payload, then a flush. connect only stores
 * the stream; until then, send writes nothing. stop does nothing and leaves the stream open. The
 * shared header array is filled and written under SharedState.LOCK.
 */
package rtp.sender

import java.io.OutputStream
import media.rtsp.SharedState
import rtsp.RtpFrame

class TcpRtpSender : RtpSender() {

    /**
     * tcp传输流
     */
    private var output: OutputStream? = null

    /**
     * 第一个字节0x24 即'$' 魔数
     * 第二个字节 通道号,发送时写入
     * 第三、四个字节 数据长度,发送时写入(高位在前)
     */
    private val header = byteArrayOf(
        0x24.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x00.toByte()
    )

    override fun send(rtpFrame: RtpFrame, needSleep: Boolean) {
        synchronized(SharedState.LOCK) {
            // 通道号为通道标识的两倍
            val length = rtpFrame.length
            // For example, channelIdentifier 1 gives channel byte 2.
            header[1] = (rtpFrame.channelIdentifier * 2).toByte()
            /**
             * 设置数据长度
             * 第三个字节,右移 8 位后获取高位字节,取其低 8 位赋值给第三个字节
             * 第四个字节,用 & 运算符获取低 8 位赋值给第四个字节
             */
            header[2] = (length shr 8).toByte()
            // For example, length 1500 (0x05DC) gives bytes 0x05 and 0xDC; any length above 65535
            // loses its higher bits.
            header[3] = (length and 0xff).toByte()
            // 1. 发送头,包括通道 magic number
            output?.write(header)
            // 2. 发送 RTP 数据包
            output?.write(rtpFrame.buffer, 0, length)
            //3. 刷新缓冲区，确保数据包立即发送
            output?.flush()

            if (needSleep) {
                val lock = SharedState.LOCK
                val size = header.size
            }
        }
    }

    override fun connect(output: OutputStream, remoteIp: String) {
        this.output = output
    }

    override fun stop() {
    }

}
