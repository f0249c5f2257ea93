/*
 * Encodes PCM into AAC-LC with a MediaCodec and forwards the output format and each encoded buffer
 * to the AudioCallback given at construction. start releases any earlier codec and runs
 * prepareEncoder, and only on success starts the codec and sets running. Frames enter through
 * inputPCMData into the inherited queue, or come from pcmSource when that is set. Timestamps come
 * from the amount of PCM fed or from the wall clock, and are then kept non-decreasing.
 */
package audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.pedro.encoder.utils.CodecUtil;

import encoder.EncoderBase;
import encoder.ProgressSink;

import pcm.PcmDataSink;
import pcm.PcmFrameSource;

import java.nio.ByteBuffer;
import java.util.List;

public final class AudioEncoder extends EncoderBase implements PcmDataSink {
    public final AudioCallback listener;
    /**
     * Defaults until prepareEncoder overwrites them; start passes these fields back in, so set
     * them before calling start.
     */
    public int bitrate = 65536, sampleRate = 32000, maxInputSize = 0;
    public boolean stereo = true;
    /**
     * Sum of the frame sizes already timestamped in sample-based mode; resetSampleCount puts it
     * back to 0.
     */
    public long sampleCount = 0;
    public boolean sampleBased = false;
    public PcmFrameSource pcmSource;

    public AudioEncoder(AudioCallback callback) {
        listener = callback;
        name = "AudioEncoder";
    }

    @Override
    public final void onOutputFormat(@NonNull MediaFormat format) {
        listener.onAudioFormat(format);
    }

    @Override
    public final long computePresentationTime(ProgressSink frame, long baseTimeStamp) {
        // E.g. 128000 bytes fed, stereo, 32000 Hz: 128000000000 / 2 / 2 / 32000 = 1000000 µs, one
        // second. Otherwise the result is microseconds elapsed since baseTimeStamp.
        if (sampleBased) {
            // Timestamp derived from the amount of 16-bit PCM data fed so far
            long value = 1000000L * sampleCount / 2 / (stereo ? 2 : 1) / sampleRate;
            // Counted after the time is computed, so each frame is stamped with the time its first
            // sample starts and the first frame gets 0.
            sampleCount += frame.size;
            return value;
        } else {
            return System.nanoTime() / 1000 - baseTimeStamp;
        }
    }

    @Override
    public final void fixPresentationTime(@NonNull ByteBuffer encodedData, @NonNull MediaCodec.BufferInfo info) {
        // A buffer stamped earlier than the last one, e.g. 4000 after 5000, is restamped 5000.
        if (lastPresentationTime > info.presentationTimeUs) {
            info.presentationTimeUs = lastPresentationTime;
        } else {
            lastPresentationTime = info.presentationTimeUs;
        }
    }

    @Override
    public final ProgressSink takePcmFrame() throws InterruptedException {
        // pcmSource, when set, replaces the queue; the queue take blocks until a frame arrives or
        // the thread is interrupted.
        if (pcmSource != null) {
            return pcmSource.takeFrame();
        } else {
            return (ProgressSink) pcmQueue.take();
        }
    }

    @Override
    public final void start() {
        releaseCodec(false);
        if (!prepareEncoder(bitrate, sampleRate, maxInputSize, stereo)) {
            return;
        }
        // running goes true only after codec.start, so inputPCMData drops frames until the codec
        // is started.
        setReleasing(false);
        codec.start();
        running = true;
    }

    @Override
    public final void onAacData(@NonNull ByteBuffer bb, @NonNull MediaCodec.BufferInfo info) {
        listener.getAacData(bb, info);
    }

    @Override
    public final void inputPCMData(ProgressSink frame) {
        // Frames offered while not running are discarded, not queued.
        if (running) {
            pcmQueue.offer(frame);
        }
    }

    @Override
    public final void setReleasing(boolean is) {
        releasing = is;
    }

    @Override
    public final void resetSampleCount() {
        this.sampleCount = 0;
    }

    /**
     * Stores the arguments on the fields even if preparation fails. The codec is the first entry
     * of the list chosen by force; an empty list returns false.
     */
    public final boolean prepareEncoder(int bitrate, int sampleRate, int inputSize, boolean stereo) {
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.maxInputSize = inputSize;
        this.stereo = stereo;
        try {
            List<MediaCodecInfo> encoders;
            if (force == CodecUtil.Force.HARDWARE) {
                encoders = CodecUtil.c("audio/mp4a-latm", false);
            } else if (force == CodecUtil.Force.SOFTWARE) {
                encoders = CodecUtil.d("audio/mp4a-latm", false);
            } else {
                encoders = CodecUtil.b("audio/mp4a-latm", false);
            }
            encoders.size();
            MediaCodecInfo encoder;
            if (encoders.isEmpty()) {
                encoder = null;
            } else {
                encoder = encoders.get(0);
            }
            if (encoder != null) {
                encoder.getName();
                codec = MediaCodec.createByCodecName(encoder.getName());
            } else {
                return false;
            }
            // 2 channels when stereo, else 1.
            MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, stereo ? 2 : 1);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            clearBuffers();
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // Left false here; start sets it only after codec.start.
            running = false;
            return true;
        } catch (Exception e) {
            // Any failure in lookup, creation or configure releases the codec and reports false.
            releaseCodec(true);
            return false;
        }
    }

    public final void setSampleBased(boolean sampleBased) {
        // Ignored while running, so the timestamp mode cannot change mid-stream.
        if (!running) {
            this.sampleBased = sampleBased;
        }
    }
}
