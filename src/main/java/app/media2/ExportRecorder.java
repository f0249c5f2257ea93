package app.media2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.huawei.hms.videoeditor.sdk.engine.audio.HmcAudioEncoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Records one export track into an MP4: the rendered frames come out of the video encoder (drawn
 * into its input surface by the render thread) and the audio out of the audio encoder; both are
 * written to one muxer, which starts once every track it expects is known.
 */
public final class ExportRecorder {

    /** Hears that the recording failed (code, message). */
    public interface CancelCallback {
    }

    /** Hears each frame rendered for the encoder and each frame the encoder gave back. */
    public interface RecordCallback {
        default void onFrameRendered() {
        }

        default void onFrameEncoded() {
        }
    }

    /** What to record: the output file, and where failures go. */
    public static final class Builder {
        public String outputPath;
        public CancelCallback cancelCallback;
    }

    public final Builder builder;
    public RecordCallback recordCallback;

    /** The video encoder, swapped and cleared under encoderLock. */
    public final Object encoderLock = new Object();
    public HdrVideoEncoder encoder;
    public HmcAudioEncoder audioEncoder;

    public volatile boolean videoDecodeEnd;
    public volatile boolean recorderAudioEnd;
    public volatile boolean audioInputEnded;
    public volatile boolean audioFinished;
    public volatile boolean forceStopped;

    public long totalAudioBytes;
    public long audioPtsUs;

    private final MediaMuxer muxer;
    private int videoTrack = -1;
    private int audioTrack = -1;
    private boolean muxerStarted;

    public ExportRecorder(Builder builder) throws IOException {
        this.builder = builder;
        this.muxer = new MediaMuxer(builder.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    /** The encoded video's format is known: its track is added. */
    public synchronized void addVideoTrack(MediaFormat format) {
        videoTrack = muxer.addTrack(format);
        startMuxerIfReady();
    }

    /** The encoded audio's format is known: its track is added. */
    public synchronized void addAudioTrack(MediaFormat format) {
        audioTrack = muxer.addTrack(format);
        startMuxerIfReady();
    }

    private void startMuxerIfReady() {
        if (videoTrack >= 0 && (audioEncoder == null || audioTrack >= 0)) {
            muxer.start();
            muxerStarted = true;
        }
    }

    /** Writes encoded video data. */
    public synchronized void writeVideoSample(ByteBuffer data, MediaCodec.BufferInfo info) {
        if (!muxerStarted) {
            throw new IllegalStateException("muxer not started");
        }
        muxer.writeSampleData(videoTrack, data, info);
    }

    /** The encoder gave back the frame rendered last. */
    public void frameEncoded() {
        RecordCallback callback = recordCallback;
        if (callback != null) {
            callback.onFrameEncoded();
        }
    }

    /** A frame was drawn into the encoder's input. */
    public void frameRendered() {
        RecordCallback callback = recordCallback;
        if (callback != null) {
            callback.onFrameRendered();
        }
    }

    /** Drains the video encoder into the muxer until it signals the end of the stream. */
    public static void readAndWriteVideo(ExportRecorder recorder) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean endSignalled = false;
        while (!recorder.forceStopped) {
            MediaCodec codec;
            synchronized (recorder.encoderLock) {
                codec = recorder.encoder == null ? null : recorder.encoder.encoder;
            }
            if (codec == null) {
                return;
            }
            if (!endSignalled && recorder.videoDecodeEnd && recorder.recorderAudioEnd) {
                codec.signalEndOfInputStream();
                endSignalled = true;
            }
            int index = codec.dequeueOutputBuffer(info, 10_000L);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                recorder.addVideoTrack(codec.getOutputFormat());
            } else if (index >= 0) {
                boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    recorder.writeVideoSample(codec.getOutputBuffer(index), info);
                    recorder.frameEncoded();
                }
                codec.releaseOutputBuffer(index, false);
                if (end) {
                    return;
                }
            }
        }
    }

    /** Writes the audio encoder's frames to the muxer until the audio input has ended. */
    public static void readAndWriteAudio(ExportRecorder recorder) {
        HmcAudioEncoder audioEncoder = recorder.audioEncoder;
        while (audioEncoder != null && !recorder.forceStopped) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            ByteBuffer frame = audioEncoder.a(info);
            if (frame == null) {
                if (recorder.audioInputEnded) {
                    break;
                }
                continue;
            }
            synchronized (recorder) {
                // A frame that comes before the video track's format waits for the muxer to start.
                while (!recorder.muxerStarted && !recorder.forceStopped) {
                    try {
                        recorder.wait(10L);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException("muxer not started");
                    }
                }
                if (!recorder.muxerStarted) {
                    break;
                }
                recorder.muxer.writeSampleData(recorder.audioTrack, frame, info);
            }
            recorder.totalAudioBytes += info.size;
            recorder.audioPtsUs = info.presentationTimeUs;
        }
        recorder.audioFinished = true;
    }

    /** Stops recording without finishing the file. */
    public void interruptRecord() {
        forceStopped = true;
    }

    /** Finishes the file (when anything was written) and releases the muxer and encoders. */
    public synchronized void releaseResources() {
        try {
            if (muxerStarted && !forceStopped) {
                muxer.stop();
            }
        } finally {
            muxerStarted = false;
            muxer.release();
            synchronized (encoderLock) {
                if (encoder != null && encoder.encoder != null) {
                    encoder.encoder.release();
                }
                encoder = null;
            }
            if (audioEncoder != null) {
                audioEncoder.d();
                audioEncoder = null;
            }
        }
    }
}
