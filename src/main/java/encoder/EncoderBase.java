package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.pedro.encoder.utils.CodecUtil;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * The codec and state shared by the encoders. encodeNext takes one frame (takePcmFrame), queues it
 * at computePresentationTime, then hands the new output format (onOutputFormat) and each encoded
 * buffer, its time made monotonic by fixPresentationTime, on (onAacData).
 */
public abstract class EncoderBase {
    public String name = "EncoderBase";
    public MediaCodec codec;
    /** Which codecs prepare may pick: hardware, software or the first that fits. */
    public CodecUtil.Force force = CodecUtil.Force.FIRST_COMPATIBLE_FOUND;
    public volatile boolean running;
    public volatile boolean releasing;
    public long lastPresentationTime;
    /** Wall-clock start (us) that frame times count from. */
    public long baseTimeStamp = System.nanoTime() / 1000;
    /** Frames waiting to be encoded; full, a new frame is dropped. */
    public final BlockingQueue<Object> pcmQueue = new ArrayBlockingQueue<>(80);

    public abstract void onOutputFormat(MediaFormat format);

    public abstract long computePresentationTime(ProgressSink frame, long baseTimeStamp);

    public abstract void fixPresentationTime(ByteBuffer encodedData, MediaCodec.BufferInfo info);

    public abstract ProgressSink takePcmFrame() throws InterruptedException;

    public abstract void start();

    public abstract void onAacData(ByteBuffer bb, MediaCodec.BufferInfo info);

    public abstract void setReleasing(boolean is);

    public abstract void resetSampleCount();

    /** Encodes the next frame and hands on whatever output is ready; false once stopped. */
    public boolean encodeNext() throws InterruptedException {
        if (!running || codec == null) {
            return false;
        }
        ProgressSink frame = takePcmFrame();
        MediaCodec codec = this.codec;
        if (!running || codec == null) {
            return false;
        }
        int inIndex = codec.dequeueInputBuffer(10000L);
        if (inIndex >= 0) {
            ByteBuffer input = codec.getInputBuffer(inIndex);
            input.clear();
            int size = Math.min(frame.size, input.remaining());
            input.put(frame.buffer, frame.offset, size);
            codec.queueInputBuffer(inIndex, 0, size, computePresentationTime(frame, baseTimeStamp), 0);
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        for (int outIndex = codec.dequeueOutputBuffer(info, 0L); outIndex != MediaCodec.INFO_TRY_AGAIN_LATER;
                outIndex = codec.dequeueOutputBuffer(info, 0L)) {
            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                onOutputFormat(codec.getOutputFormat());
            } else if (outIndex >= 0) {
                ByteBuffer output = codec.getOutputBuffer(outIndex);
                fixPresentationTime(output, info);
                onAacData(output, info);
                codec.releaseOutputBuffer(outIndex, false);
            }
        }
        return true;
    }

    /** Drops frames still waiting. */
    public void clearBuffers() {
        pcmQueue.clear();
    }

    /** Stops and releases the codec; resetTime also restarts the frame clock. */
    public void releaseCodec(boolean resetTime) {
        running = false;
        if (codec != null) {
            try {
                codec.stop();
            } catch (IllegalStateException e) {
                // never started
            }
            codec.release();
            codec = null;
        }
        clearBuffers();
        if (resetTime) {
            baseTimeStamp = System.nanoTime() / 1000;
            lastPresentationTime = 0;
        }
    }
}
