/*
 * Collects RTP frames in a bounded queue and sends them from one background thread. configurePorts
 * picks TCP or multicast senders, and startOutput connects them. start launches senderLoop, which
 * reports the first frame and each frame's info to the checker and then forwards the frame to both
 * senders. setSpsPps picks a packetizer that writes its frames back into this object.
 */
package rtsp

import com.pedro.rtsp.rtsp.Protocol
import media.rtsp.BitrateCalculator
import media.rtsp.RtspConnectChecker
import packetizer.FrameSender
import packetizer.H264Packetizer
import packetizer.H265Packetizer
import packetizer.Packetizer
import packetizer.PacketizerOutput
import packetizer.RtpFrameSink
import rtp.sender.MulticastRtpSender
import rtp.sender.RtpSender
import rtp.sender.TcpRtpSender
import transport.MulticastRtpTransport
import transport.RtpTransport
import transport.TcpRtpTransport
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

class RtspSender(private val connectChecker: RtspConnectChecker) : RtpFrameSink, PacketizerOutput {

  private var videoPacketizer: Packetizer? = null
  private var videoTransport: FrameSender? = null
  private var audioPacketizer: RtpSender? = null
  private var audioTransport: RtpTransport? = null

  @Volatile private var running = false
  private var executor: ExecutorService? = null
  /**
   * Holds at most 6990 frames. When the queue is full, add throws IllegalStateException, and the
   * enqueue methods catch it, so extra frames are dropped.
   */
  @Volatile private var frameQueue = LinkedBlockingQueue<RtpFrame>(6990)
    private val connectCheckerWrapper = BitrateCalculator(connectChecker)

    private var firstFrame = true

  override fun enqueueVideoFrame(rtpFrame: RtpFrame) {
    try { frameQueue.add(rtpFrame) } catch (_: IllegalStateException) {}
  }
  override fun enqueueAudioFrame(rtpFrame: RtpFrame) {
    try { frameQueue.add(rtpFrame) } catch (_: IllegalStateException) {}
  }

  fun startOutput(output: OutputStream, serverHost: String) {
    audioPacketizer?.connect(output, serverHost)
    audioTransport?.connect(output, serverHost)
  }


  fun configurePorts(protocol: Protocol, videoSourcePorts: IntArray, audioSourcePorts: IntArray) {
      // For non-TCP, index 0 of each port array goes to the sender and index 1 to the transport,
      // so both arrays need at least two entries.
      audioPacketizer =  if (protocol == Protocol.TCP) TcpRtpSender() else MulticastRtpSender(videoSourcePorts[0], audioSourcePorts[0])
        audioTransport = if (protocol == Protocol.TCP) TcpRtpTransport() else MulticastRtpTransport(videoSourcePorts[1], audioSourcePorts[1])
  }

    fun setSpsPps(sps: ByteArray, pps: ByteArray, vps: ByteArray?) {
     // A null vps selects H.264, and any non-null vps selects H.265.
     videoPacketizer = if (vps == null) H264Packetizer(sps, pps, this) else H265Packetizer(sps, pps, vps, this)
  }

  fun start() {
        // Each call creates a new single-thread executor, so frames are sent one at a time in
        // queue order.
        executor = Executors.newSingleThreadExecutor()

        running = true
    executor?.execute(::senderLoop)
  }

  // Drains the queued RTP frames and hands them to the connected senders
  private fun senderLoop() {
    while (running) {
      try {
        val rtpFrame = frameQueue.take()
        if (firstFrame) {
          connectChecker.onFirstFrame()
          firstFrame = false
        }
        connectCheckerWrapper.setFrameInfo(rtpFrame)

        audioPacketizer?.send(rtpFrame, false)
        audioTransport?.sendFrame(rtpFrame)
      } catch (e: Exception) {
        // While running, the exception is printed and the loop goes on to the next frame. After
        // running becomes false, exceptions are not printed.
        if (running) {
          e.printStackTrace()
        }
      }
    }
  }

}
