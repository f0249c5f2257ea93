/*
 * Sends RTP frames as UDP datagrams over two multicast sockets, both with a TTL of 64, choosing
 * the socket by each frame's channel identifier. connect must run first because it sets the
 * packet's destination address. send then fills and sends one reused packet under
 * SharedState.LOCK, and stop closes both sockets.
 */
package rtp.sender

import java.io.OutputStream
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import media.rtsp.SharedState
import rtsp.RtpFrame

class MulticastRtpSender(
    primaryPort: Int,
    secondaryPort: Int
) : RtpSender() {

    private val primarySocket: MulticastSocket? = MulticastSocket(primaryPort)
    private val secondarySocket: MulticastSocket? = MulticastSocket(secondaryPort)
    /**
     * Every frame reuses this one packet. Its data, port and length are overwritten inside the
     * lock, so concurrent sends cannot mix one frame's fields with another's.
     */
    private val packet: DatagramPacket = DatagramPacket(byteArrayOf(0), 1)

    init {
        primarySocket?.timeToLive = 64
        secondarySocket?.timeToLive = 64
    }

    override fun send(rtpFrame: RtpFrame, needSleep: Boolean) {
        synchronized(SharedState.LOCK) {
            // 设置数据包内容
            // 设置数据包的目标端口
            // 设置数据包长度
            packet.data = rtpFrame.buffer
            packet.port = rtpFrame.rtpPort
            packet.length = rtpFrame.length

            // 根据通道标识符发送到不同的组播socket
            if (rtpFrame.channelIdentifier == SharedState.primaryChannel) {
                primarySocket?.send(packet)
            } else {
                secondarySocket?.send(packet)
            }

            if (needSleep) {
                val lock = SharedState.LOCK
            }
        }
    }

    override fun connect(output: OutputStream, remoteIp: String) {
        packet.address = InetAddress.getByName(remoteIp)
    }

    override fun stop() {
        primarySocket?.close()
        secondarySocket?.close()
    }
}
