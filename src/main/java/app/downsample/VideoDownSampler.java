/*
 * Shrinks a media file into an MP4 at a target size. Video is decoded into a surface texture,
 * drawn through OpenGL ES into the input surface of an AVC encoder, and muxed. AAC audio is copied
 * sample by sample, while other audio is decoded, optionally converted and re-encoded to AAC.
 * startDownsample launches a worker thread that calls runDownsample, which builds the extractors,
 * codecs, EGL context and muxer, passes them to transcodeFrames, then releases them all and
 * rethrows the first error. transcodeFrames is one polling loop that steps each pipeline stage in
 * turn and starts the muxer once every enabled track's output format is known. The shared state
 * field is 0 before start, 1 while running and 2 when done, and a value of 3 makes the loop stop
 * early.
 */
package app.downsample;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import app.media2.EffectParams;
import app.media2.EglCore2;
import app.media2.HdrRenderer;
import app.media2.SurfaceTextureRenderer;
import app.media2.TextureDrawer;

import app.preload.DownSamplingManager;

import com.huawei.hms.videoeditor.sdk.engine.audio.HmcAudioFrameConverter;
import com.huawei.hms.videoeditor.sdk.p.ga_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.h_2;

import app.util3.CommonUtils;
import app.util4.MediaUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoDownSampler {
    /**
     * Track format of the selected audio track, set in runDownsample. On the copy path it is also
     * the format the muxer track is added with, and its presence is what lets the muxer start.
     */
    public MediaFormat audioFormat;
    /**
     * Heap buffer of bufferSize bytes that holds one copied AAC sample at a time between the
     * extractor and the muxer; it is allocated only on the copy path.
     */
    public ByteBuffer audioInputBuffer;
    /**
     * Thread created by startDownsample; it runs runDownsample and then reports the result to
     * progressListener.
     */
    public Thread worker;
    /**
     * Receives onProgress percentages from transcodeFrames and one onFinish code from the worker:
     * 0 for success, 1 when state was 3, and -1 for any other failure. A null listener turns
     * reporting off.
     */
    public DownSamplingManager.DownSampleListener progressListener;
    /**
     * Capacity for audioInputBuffer. It is raised to the track's max-input-size when that is
     * larger, so 16384 replaces the default 10240.
     */
    public int bufferSize = 10240;
    /**
     * Requested output size in pixels, taken from the task; runDownsample swaps the two for tracks
     * rotated by 90 or 270 degrees.
     */
    public int width = -1;
    public int height = -1;
    /**
     * Longest duration in microseconds among the video and audio tracks. runDownsample aborts if
     * it stays at or below zero, and transcodeFrames uses it to bound progress.
     */
    public long durationUs = 0;
    /**
     * Only a value of 0 lets startDownsample launch a worker, and the worker sets 2 when it ends,
     * so each instance runs at most once.
     */
    public int state = 0;
    public final String inputPath;
    public final String outputPath;
    /**
     * Trim bounds in microseconds: samples before startUs are dropped, and the first sample after
     * endUs ends each stream.
     */
    public final long startUs;
    public final long endUs;
    /**
     * Both flags start true and are cleared by runDownsample when no usable track or no audio
     * duration is found; every stage of transcodeFrames checks them.
     */
    public boolean hasVideo;
    public boolean hasAudio;

    /**
     * Copies the paths and turns the millisecond bounds into microseconds. Each bound is first
     * clamped to 0..Long.MAX_VALUE/1000 so that multiplying by 1000 cannot overflow. For example,
     * maxDurationMs 5000 becomes endUs 5,000,000, and a negative value becomes 0.
     */
    public VideoDownSampler(DownSamplingTask downSamplingTask) {
        this.inputPath = downSamplingTask.inputPath;
        this.outputPath = downSamplingTask.outputPath;
        long startUs = Math.max(0L, Math.min(0L, Long.MAX_VALUE / 1000L));
        this.startUs = startUs * 1000L;
        long endUs = Math.max(0L, Math.min(downSamplingTask.maxDurationMs, Long.MAX_VALUE / 1000L));
        this.endUs = endUs * 1000L;
        int outputWidth = downSamplingTask.outputWidth;
        int outputHeight = downSamplingTask.outputHeight;
        // Sizes that are not multiples of 16 are only logged; they still reach the encoder
        // unchanged.
        if (outputWidth % 16 != 0 || outputHeight % 16 != 0) {
            EditorLog.warn("WARNING: width or height not multiple of 16");
        }
        this.width = outputWidth;
        this.height = outputHeight;
        this.hasVideo = true;
        this.hasAudio = true;
    }

    /**
     * Returns the index of the first track whose MIME type begins with audio/, or -1 when there is
     * none. It selects that track first, so the extractor yields only that track's samples.
     */
    public static int selectAudioTrack(MediaExtractor mediaExtractor) {
        for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
            MediaFormat header = mediaExtractor.getTrackFormat(i);
            String value = header.getString("mime");
            if (value.startsWith("audio/")) {
                mediaExtractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Creates the named codec, configures it as an encoder with no surface (flag 1 is MediaCodec's
     * encode flag) and starts it. An IOException from creation is logged and null is returned. A
     * runtime failure releases the half-built codec before rethrowing, so callers get a started
     * codec, null or an exception.
     */
    public static MediaCodec createCodec(MediaCodecInfo doeEncoderInfo, MediaFormat doeOutputFormat) {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = MediaCodec.createByCodecName(doeEncoderInfo.getName());
            mediaCodec.configure(doeOutputFormat, null, null, 1);
            mediaCodec.start();
        } catch (IOException e) {
            EditorLog.error(e.getMessage());
        } catch (RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
        return mediaCodec;
    }

    /**
     * Builds a decoder for the format's MIME type and starts it without an output surface, so
     * decoded data comes back in byte buffers. If creation, configuration or start fails, the
     * failure is logged, the codec is released if it exists, and null is returned instead of
     * throwing.
     */
    public static MediaCodec createDecoder(MediaFormat extractedFormat) {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = MediaCodec.createDecoderByType(extractedFormat.getString("mime"));
            if (mediaCodec == null) {
                return null;
            }
            mediaCodec.configure(extractedFormat, null, null, 0);
            mediaCodec.start();
            return mediaCodec;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            EditorLog.error(e.getMessage());
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            return null;
        }
    }

    /**
     * Works like createCodec but takes a codec name. Between configure and start it stores the
     * encoder's input surface in the reference, because MediaCodec allows createInputSurface only
     * after configure and before start. The caller reads the surface from the reference to build
     * its EGL window.
     */
    public static MediaCodec createEncoderWithSurface(String codecName, MediaFormat mediaFormat, AtomicReference<Surface> surfaceAtomicReference) {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = MediaCodec.createByCodecName(codecName);
            mediaCodec.configure(mediaFormat, null, null, 1);
            surfaceAtomicReference.set(mediaCodec.createInputSurface());
            mediaCodec.start();
        } catch (IOException e) {
            e.toString();
        } catch (RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
        return mediaCodec;
    }

    /**
     * Scans the platform codec list in order and returns the first encoder that lists the given
     * MIME type, compared case-insensitively, or null if no encoder matches.
     */
    public static MediaCodecInfo findEncoderForType(String str) {
        int codecCount = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(i);
            if (codecInfoAt.isEncoder()) {
                String[] supportedTypes = codecInfoAt.getSupportedTypes();
                for (int i2 = 0; i2 < supportedTypes.length; i2++) {
                    if (supportedTypes[i2].equalsIgnoreCase(str)) {
                        return codecInfoAt;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns and selects the first track whose MIME type contains video/. A Dolby Vision track is
     * passed over in favour of later tracks unless a matching decoder exists. A failing
     * getTrackFormat ends the search with -1.
     */
    public static int selectVideoTrack(MediaExtractor mediaExtractor) {
        int trackCount = mediaExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat header;
            try {
                header = mediaExtractor.getTrackFormat(i);
            } catch (IllegalArgumentException e) {
                EditorLog.error("mediaExtractor getTrackFormat " + i + "Illegal !");
                return -1;
            }
            if (header != null && header.containsKey("mime")) {
                String key = header.getString("mime");
                if (key.equals("video/dolby-vision")) {
                    // a dolby vision track is only usable with a non-software decoder for it
                    MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                    MediaCodecInfo dolbyVisionDecoder = null;
                    // MediaCodecList(1) lists all codecs. The labelled loop stops at the first
                    // decoder whose name lacks both prefixes and that supports the Dolby Vision
                    // type.
                    search:
                    for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                        if (!mediaCodecInfo.isEncoder()) {
                            String name = mediaCodecInfo.getName();
                            if (!name.startsWith("OMX.google.") && !name.startsWith("c2.android.")) {
                                String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                                for (String str : supportedTypes) {
                                    if (str.equalsIgnoreCase("video/dolby-vision")) {
                                        dolbyVisionDecoder = mediaCodecInfo;
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                    if (dolbyVisionDecoder == null) {
                        EditorLog.warn("Ignoring unsupported dolby vision video track!");
                        // continue moves on to the next track instead of failing, so a file that
                        // also has a plain video track still works.
                        continue;
                    }
                }
                if (key.contains("video/")) {
                    mediaExtractor.selectTrack(i);
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Runs the whole transcode loop and returns 0 on completion, or -1 on invalid arguments or
     * when state becomes 3. Each pass tries, in order, to: feed the video decoder; copy or feed
     * audio; drain the video decoder into the encoder through GL; move decoded audio into the
     * encoder; drain both encoders into the muxer; start the muxer when ready; and report
     * progress. MediaCodec dequeues here wait at most 50 microseconds, so a pass never blocks for
     * long.
     */
    public final int transcodeFrames(MediaExtractor videoExtractor, MediaExtractor audioExtractor,
            com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.f videoDecoder, MediaCodec videoEncoder,
            MediaCodec audioDecoder, MediaCodec audioEncoder, MediaMuxer mediaMuxer, EglCore2 eglCore,
            SurfaceTextureRenderer inputOutputTextureRenderer, int frameSkip, boolean hasExtractedAudio,
            AudioFormatConverter converter) {
        // The buffer arrays are fetched up front and refreshed whenever a codec reports that its
        // output buffers changed.
        ByteBuffer[] videoEncoderOutputBuffers;
        if (this.hasVideo) {
            if (videoDecoder == null || videoEncoder == null) {
                EditorLog.error("doExtractDecodeEditEncodeMux invalid parameter,videoDecoder:" + videoDecoder + ",videoEncoder:" + videoEncoder);
                return -1;
            }
            videoEncoderOutputBuffers = videoEncoder.getOutputBuffers();
            if (videoEncoderOutputBuffers == null) {
                EditorLog.error("doExtractDecodeEditEncodeMux video buffer error");
                return -1;
            }
        } else {
            videoEncoderOutputBuffers = null;
        }
        MediaCodec.BufferInfo videoEncoderOutputBufferInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo videoDecoderOutputBufferInfo = new MediaCodec.BufferInfo();
        ByteBuffer[] audioDecoderInputBuffers;
        ByteBuffer[] audioDecoderOutputBuffers;
        ByteBuffer[] audioEncoderInputBuffers;
        ByteBuffer[] audioEncoderOutputBuffers;
        // Audio codecs are needed only when audio is decoded and re-encoded. On the copy path all
        // four arrays stay null, which also turns off the codec audio stages below.
        if (this.hasAudio && hasExtractedAudio) {
            if (audioDecoder == null || audioEncoder == null) {
                EditorLog.error("doExtractDecodeEditEncodeMux invalid parameter,audioDecoder:" + audioDecoder + ",audioEncoder:" + audioEncoder);
                return -1;
            }
            audioDecoderInputBuffers = audioDecoder.getInputBuffers();
            audioDecoderOutputBuffers = audioDecoder.getOutputBuffers();
            audioEncoderInputBuffers = audioEncoder.getInputBuffers();
            audioEncoderOutputBuffers = audioEncoder.getOutputBuffers();
            if (audioDecoderInputBuffers == null || audioDecoderOutputBuffers == null || audioEncoderInputBuffers == null || audioEncoderOutputBuffers == null) {
                EditorLog.error("doExtractDecodeEditEncodeMux audio buffer error");
                return -1;
            }
        } else {
            audioEncoderOutputBuffers = null;
            audioDecoderOutputBuffers = null;
            audioDecoderInputBuffers = null;
            audioEncoderInputBuffers = null;
        }
        MediaCodec.BufferInfo audioDecoderBufferInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo audioEncoderBufferInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo audioExtractorBufferInfo = new MediaCodec.BufferInfo();
        long startUs = this.startUs;
        long progressStartUs;
        // progressStartUs and endTimeUs bound the progress scale. A bound outside 0..durationUs
        // falls back to 0 or to durationUs; for example, endUs 90,000,000 on a 10 s file gives
        // endTimeUs 10,000,000.
        if (0L <= startUs && startUs <= this.durationUs) {
            progressStartUs = startUs;
        } else {
            progressStartUs = 0L;
        }
        long endUs = this.endUs;
        long endTimeUs;
        if (0L <= endUs && endUs <= this.durationUs) {
            endTimeUs = endUs;
        } else {
            endTimeUs = this.durationUs;
        }
        // Seeking to the previous sync sample can start decoding before startUs; the loop then
        // drops frames and samples earlier than startUs.
        if (startUs > 0L) {
            if (this.hasVideo && videoExtractor != null) {
                videoExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            if (this.hasAudio && audioExtractor != null) {
                audioExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
        }
        // Progress 0 is reported before any work is done, so listeners see the full range.
        DownSamplingManager.DownSampleListener downSampleListener = this.progressListener;
        if (downSampleListener != null) {
            downSampleListener.onProgress(0);
        }
        boolean isVideoExtractorEndOfStream = false;
        int lastProgress = 0;
        boolean isVideoEncoderEndOfStream = false;
        boolean isAudioEncoderEndOfStream = false;
        boolean muxerStarted = false;
        boolean isVideoDecoderEndOfStream = false;
        int videoFrameIndex = 0;
        boolean isAudioDecoderEndOfStream = false;
        long lastExtractedAudioSampleTimeUs = progressStartUs;
        long lastExtractedVideoSampleTimeUs = progressStartUs;
        MediaFormat videoOutputFormat = null;
        MediaFormat audioEncoderOutputFormat = null;
        int audioTrackIndex = -1;
        int pendingAudioDecoderOutputIndex = -1;
        int videoTrackIndex = -1;
        boolean isAudioExtractorEndOfStream = false;
        // The loop runs until every enabled output is finished. The video encoder and re-encoded
        // audio finish with an encoder end-of-stream buffer, while copied audio finishes when its
        // extractor runs out.
        while ((this.hasVideo && !isVideoEncoderEndOfStream) || (this.hasAudio && hasExtractedAudio && !isAudioEncoderEndOfStream) || (this.hasAudio && !hasExtractedAudio && !isAudioExtractorEndOfStream)) {
            // State is checked once per pass, so an interruption takes effect within one pass, and
            // the finally block in runDownsample still releases everything.
            if (this.state == 3) {
                EditorLog.info("down sampling is interrupted");
                return -1;
            }
            // Stages gated on format == null || muxerStarted keep running until the encoder
            // reports its output format, then pause until the muxer starts. This is needed because
            // MediaMuxer needs every track added before start and rejects writes before it. A slot
            // index of -1 from a_7 means there is no input slot this pass.
            if (this.hasVideo && !isVideoExtractorEndOfStream && (videoOutputFormat == null || muxerStarted) && videoDecoder != null) {
                int decoderInputIndex = videoDecoder.a_7();
                if (decoderInputIndex != -1) {
                    int readSampleData = videoExtractor.readSampleData(videoDecoder.b(decoderInputIndex), 0);
                    long sampleTime = videoExtractor.getSampleTime();
                    int sampleFlags = videoExtractor.getSampleFlags();
                    // The input ends when advance returns false or a sample lies beyond endUs.
                    // Flag 4 is MediaCodec's end-of-stream flag, so this sample is queued as the
                    // last one.
                    if (!videoExtractor.advance() || sampleTime > endUs) {
                        isVideoExtractorEndOfStream = true;
                    }
                    if (isVideoExtractorEndOfStream) {
                        sampleFlags |= 4;
                    }
                    if (readSampleData >= 0) {
                        videoDecoder.b(decoderInputIndex, readSampleData, sampleTime, sampleFlags);
                    } else {
                        // A negative read means there is no more data, so an empty end-of-stream
                        // buffer is queued instead.
                        videoDecoder.b(decoderInputIndex, 0, 0L, 4);
                    }
                }
            }
            // AAC audio is copied into the muxer without decoding
            if (this.hasAudio && !isAudioExtractorEndOfStream && muxerStarted && !hasExtractedAudio) {
                // Samples are written only after the muxer has started, because the audio track
                // index comes from addTrack at that point; before that audioTrackIndex is -1.
                int readSampleData2 = audioExtractor.readSampleData(this.audioInputBuffer, 0);
                long sampleTime2 = audioExtractor.getSampleTime();
                int sampleFlags2 = audioExtractor.getSampleFlags();
                if (readSampleData2 >= 0) {
                    if (!audioExtractor.advance()) {
                        sampleFlags2 |= 4;
                        isAudioExtractorEndOfStream = true;
                    }
                    if (sampleTime2 > endUs) {
                        sampleFlags2 |= 4;
                        isAudioExtractorEndOfStream = true;
                    }
                    // Samples before startUs are read but skipped, which discards the lead-in that
                    // SEEK_TO_PREVIOUS_SYNC brings in before the trim point.
                    if (sampleTime2 >= startUs) {
                        audioExtractorBufferInfo.set(0, readSampleData2, sampleTime2, sampleFlags2);
                        mediaMuxer.writeSampleData(audioTrackIndex, this.audioInputBuffer, audioExtractorBufferInfo);
                        lastExtractedAudioSampleTimeUs = sampleTime2;
                    }
                } else {
                    // When the extractor has no more data, a zero-length sample carrying the end
                    // flag is written at the last written timestamp, and the copy path finishes.
                    audioExtractorBufferInfo.set(0, 0, lastExtractedAudioSampleTimeUs, sampleFlags2 | 4);
                    mediaMuxer.writeSampleData(audioTrackIndex, this.audioInputBuffer, audioExtractorBufferInfo);
                    isAudioExtractorEndOfStream = true;
                }
            }
            // On the codec audio path, an audio decoder input slot is filled directly from the
            // extractor, with the same end handling as the copy path.
            if (this.hasAudio && !isAudioExtractorEndOfStream && (audioEncoderOutputFormat == null || muxerStarted) && audioDecoderInputBuffers != null && hasExtractedAudio) {
                int dequeueInputBuffer = audioDecoder.dequeueInputBuffer(50L);
                if (dequeueInputBuffer != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    int readSampleData3 = audioExtractor.readSampleData(audioDecoderInputBuffers[dequeueInputBuffer], 0);
                    long sampleTime3 = audioExtractor.getSampleTime();
                    int sampleFlags3 = audioExtractor.getSampleFlags();
                    if (readSampleData3 >= 0) {
                        if (!audioExtractor.advance()) {
                            sampleFlags3 |= 4;
                            isAudioExtractorEndOfStream = true;
                        }
                        if (sampleTime3 > endUs) {
                            sampleFlags3 |= 4;
                            isAudioExtractorEndOfStream = true;
                        }
                        if (sampleTime3 >= startUs) {
                            audioDecoder.queueInputBuffer(dequeueInputBuffer, 0, readSampleData3, sampleTime3, sampleFlags3);
                        }
                    } else {
                        // An empty end-of-stream buffer at the last timestamp lets the decoder
                        // flush its remaining output.
                        audioDecoder.queueInputBuffer(dequeueInputBuffer, 0, 0, lastExtractedAudioSampleTimeUs, sampleFlags3 | 4);
                        isAudioExtractorEndOfStream = true;
                    }
                }
            }
            if (this.hasVideo && !isVideoDecoderEndOfStream && (videoOutputFormat == null || muxerStarted) && videoDecoder != null) {
                // The result of a() is compared with -1, -3 and -2, the values of MediaCodec's
                // try-again, buffers-changed and format-changed codes. None of these carries a
                // frame, so all three are skipped.
                int decoderOutputIndex = videoDecoder.a(videoDecoderOutputBufferInfo);
                if (decoderOutputIndex != -1 && decoderOutputIndex != -3) {
                    if (decoderOutputIndex == -2) {
                    } else if ((videoDecoderOutputBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // Codec config output holds no picture, so it is released without
                        // rendering.
                        videoDecoder.a(decoderOutputIndex, false);
                    } else {
                        // Empty buffers and frames before startUs are released without rendering.
                        // For example, with frameSkip 2, output frames 0, 2, 4 and so on reach the
                        // encoder while 1, 3, 5 are dropped, which halves the frame rate.
                        boolean render = videoDecoderOutputBufferInfo.size != 0 && videoDecoderOutputBufferInfo.presentationTimeUs >= startUs;
                        // only every frameSkip-th frame is rendered to the encoder
                        if (videoFrameIndex % frameSkip != 0) {
                            render = false;
                        }
                        // Releasing with render true sends the frame to the renderer's
                        // SurfaceTexture. awaitNewImage waits for it to arrive before drawFrame
                        // reads the texture, so these calls must stay in this order.
                        videoDecoder.a(decoderOutputIndex, render);
                        if (render) {
                            inputOutputTextureRenderer.awaitNewImage();
                            inputOutputTextureRenderer.glProgramOwner.drawFrame(inputOutputTextureRenderer.surfaceTexture, 0, inputOutputTextureRenderer.width, inputOutputTextureRenderer.height);
                            // The EGL presentation time is in nanoseconds, so a frame at 33,333 µs
                            // is stamped 33,333,000 ns. eglSwapBuffers then submits the drawn
                            // frame to the encoder's input surface.
                            EGLExt.eglPresentationTimeANDROID(eglCore.display, eglCore.surface, videoDecoderOutputBufferInfo.presentationTimeUs * 1000L);
                            EGL14.eglSwapBuffers(eglCore.display, eglCore.surface);
                        }
                        // An encoder fed from a surface cannot take a queued end-of-stream buffer,
                        // so signalEndOfInputStream ends it once the decoder reports end of stream
                        // or passes endUs.
                        if ((videoDecoderOutputBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 || videoDecoderOutputBufferInfo.presentationTimeUs > endUs) {
                            videoEncoder.signalEndOfInputStream();
                            isVideoDecoderEndOfStream = true;
                        }
                        // The counter advances for every non-config frame, rendered or not, which
                        // keeps the frameSkip pattern steady.
                        videoFrameIndex++;
                    }
                }
            }
            // Only one decoded audio buffer is held at a time. While
            // pendingAudioDecoderOutputIndex is set, the decoder is not drained, because
            // audioDecoderBufferInfo still describes the held buffer and would be overwritten.
            if (this.hasAudio && !isAudioDecoderEndOfStream && pendingAudioDecoderOutputIndex == -1 && (audioEncoderOutputFormat == null || muxerStarted) && hasExtractedAudio && audioDecoder != null) {
                int audioDecoderOutputIndex = audioDecoder.dequeueOutputBuffer(audioDecoderBufferInfo, 50L);
                if (audioDecoderOutputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (audioDecoderOutputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        audioDecoderOutputBuffers = audioDecoder.getOutputBuffers();
                    } else if (audioDecoderOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        Objects.toString(audioDecoder.getOutputFormat());
                    } else if (audioDecoderOutputBuffers != null) {
                        ByteBuffer byteBuffer3 = audioDecoderOutputBuffers[audioDecoderOutputIndex];
                        if ((audioDecoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            audioDecoder.releaseOutputBuffer(audioDecoderOutputIndex, false);
                        } else {
                            // Holding the index instead of copying now lets the next stage wait
                            // across passes for a free encoder input slot.
                            pendingAudioDecoderOutputIndex = audioDecoderOutputIndex;
                        }
                    }
                }
            }
            // Moves the held PCM buffer into an encoder input slot once one is free; until then
            // the index stays pending.
            if (this.hasAudio && pendingAudioDecoderOutputIndex != -1 && audioEncoderInputBuffers != null && audioDecoderOutputBuffers != null && hasExtractedAudio) {
                int dequeueInputBuffer2 = audioEncoder.dequeueInputBuffer(50L);
                if (dequeueInputBuffer2 != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    ByteBuffer byteBuffer4 = audioEncoderInputBuffers[dequeueInputBuffer2];
                    int size = audioDecoderBufferInfo.size;
                    long presentationTimeUs = audioDecoderBufferInfo.presentationTimeUs;
                    if (size >= 0) {
                        // A duplicate shares the bytes but has its own position and limit, so the
                        // range offset..offset+size is read without changing the decoder's buffer.
                        ByteBuffer duplicate = audioDecoderOutputBuffers[pendingAudioDecoderOutputIndex].duplicate();
                        ((Buffer) duplicate).position(audioDecoderBufferInfo.offset);
                        ((Buffer) duplicate).limit(audioDecoderBufferInfo.offset + size);
                        ((Buffer) byteBuffer4).position(0);
                        HmcAudioFrameConverter hmcAudioFrameConverter = converter.converter;
                        // When a converter exists, the bytes are copied out and replaced by
                        // whatever hmcAudioFrameConverter.c returns. The queued size is therefore
                        // taken after conversion and may differ from the decoded size.
                        if (hmcAudioFrameConverter != null && duplicate.remaining() > 0) {
                            byte[] bArr = new byte[duplicate.remaining()];
                            duplicate.get(bArr);
                            duplicate = ByteBuffer.wrap(hmcAudioFrameConverter.c(bArr));
                        }
                        int remaining = duplicate.remaining();
                        byteBuffer4.put(duplicate);
                        // The decoder's flags are passed on, so its end-of-stream marker also ends
                        // the encoder's input.
                        audioEncoder.queueInputBuffer(dequeueInputBuffer2, 0, remaining, presentationTimeUs, audioDecoderBufferInfo.flags);
                    }
                    // Once a slot was taken, the decoder buffer is always returned, and pending is
                    // cleared so the decoder can be drained again.
                    audioDecoder.releaseOutputBuffer(pendingAudioDecoderOutputIndex, false);
                    if ((audioDecoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        isAudioDecoderEndOfStream = true;
                    }
                    pendingAudioDecoderOutputIndex = -1;
                }
            }
            // Drains the video encoder. A format change supplies the format for the muxer track,
            // config buffers are dropped because the muxer gets that data from the format, and
            // data buffers are written under videoTrackIndex.
            if (this.hasVideo && !isVideoEncoderEndOfStream && (videoOutputFormat == null || muxerStarted) && videoEncoder != null) {
                int videoEncoderOutputIndex = videoEncoder.dequeueOutputBuffer(videoEncoderOutputBufferInfo, 50L);
                if (videoEncoderOutputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (videoEncoderOutputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        videoEncoderOutputBuffers = videoEncoder.getOutputBuffers();
                    } else if (videoEncoderOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        if (videoTrackIndex >= 0) {
                            EditorLog.info("video encoder changed its output format again?");
                        }
                        videoOutputFormat = videoEncoder.getOutputFormat();
                    } else if (videoEncoderOutputBuffers != null) {
                        ByteBuffer byteBuffer5 = videoEncoderOutputBuffers[videoEncoderOutputIndex];
                        if ((videoEncoderOutputBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            videoEncoder.releaseOutputBuffer(videoEncoderOutputIndex, false);
                        } else {
                            if (videoEncoderOutputBufferInfo.size != 0) {
                                mediaMuxer.writeSampleData(videoTrackIndex, byteBuffer5, videoEncoderOutputBufferInfo);
                                // The timestamp of the last written encoder output drives the
                                // progress calculation below.
                                lastExtractedVideoSampleTimeUs = videoEncoderOutputBufferInfo.presentationTimeUs;
                            }
                            if ((videoEncoderOutputBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                isVideoEncoderEndOfStream = true;
                            }
                            videoEncoder.releaseOutputBuffer(videoEncoderOutputIndex, false);
                        }
                    }
                }
            }
            // The AAC encoder is drained the same way; its written timestamps update the audio
            // progress time that the copy path also uses.
            if (this.hasAudio && !isAudioEncoderEndOfStream && (audioEncoderOutputFormat == null || muxerStarted) && hasExtractedAudio && audioEncoder != null) {
                int audioEncoderOutputIndex = audioEncoder.dequeueOutputBuffer(audioEncoderBufferInfo, 50L);
                if (audioEncoderOutputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (audioEncoderOutputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        audioEncoderOutputBuffers = audioEncoder.getOutputBuffers();
                    } else if (audioEncoderOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        if (audioTrackIndex >= 0) {
                            EditorLog.warn("audio encoder changed its output format again?");
                        }
                        audioEncoderOutputFormat = audioEncoder.getOutputFormat();
                    } else if (audioEncoderOutputBuffers != null) {
                        ByteBuffer byteBuffer6 = audioEncoderOutputBuffers[audioEncoderOutputIndex];
                        if ((audioEncoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            audioEncoder.releaseOutputBuffer(audioEncoderOutputIndex, false);
                        } else {
                            if (audioEncoderBufferInfo.size != 0) {
                                mediaMuxer.writeSampleData(audioTrackIndex, byteBuffer6, audioEncoderBufferInfo);
                                lastExtractedAudioSampleTimeUs = audioEncoderBufferInfo.presentationTimeUs;
                            }
                            if ((audioEncoderBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                isAudioEncoderEndOfStream = true;
                            }
                            audioEncoder.releaseOutputBuffer(audioEncoderOutputIndex, false);
                        }
                    }
                }
            }
            // The muxer starts once every enabled track has a format: the encoder's output format
            // for re-encoded audio, the extractor's track format for copied audio, and the video
            // encoder's output format when video is on. It starts at most once per run.
            if (!muxerStarted && (!this.hasAudio || (hasExtractedAudio ? audioEncoderOutputFormat != null : this.audioFormat != null))) {
                if (!this.hasVideo || videoOutputFormat != null) {
                    if (this.hasVideo) {
                        videoTrackIndex = mediaMuxer.addTrack(videoOutputFormat);
                    }
                    if (this.hasAudio && audioEncoderOutputFormat != null) {
                        audioTrackIndex = mediaMuxer.addTrack(audioEncoderOutputFormat);
                    } else if (this.hasAudio) {
                        MediaFormat mediaFormat = this.audioFormat;
                        if (mediaFormat != null) {
                            audioTrackIndex = mediaMuxer.addTrack(mediaFormat);
                        }
                    }
                    mediaMuxer.start();
                    muxerStarted = true;
                }
            }
            // Progress follows the slower of the two tracks. For example, video at 4,000,000 µs
            // and audio at 2,500,000 µs on a 0..10,000,000 µs range gives 2,500,000 × 100 /
            // 10,000,000 = 25. A zero-length range reports 100 without dividing.
            if (this.progressListener != null) {
                boolean hasVideo = this.hasVideo;
                long currentTimeUs = hasVideo && this.hasAudio ? Math.min(lastExtractedVideoSampleTimeUs, lastExtractedAudioSampleTimeUs) : hasVideo ? lastExtractedVideoSampleTimeUs : lastExtractedAudioSampleTimeUs;
                int progress;
                if (progressStartUs >= endTimeUs) {
                    progress = 100;
                } else {
                    progress = (int) ((currentTimeUs - progressStartUs) * 100L / (endTimeUs - progressStartUs));
                }
                // Only changes are reported, so the listener is not called on every pass.
                if (lastProgress != progress) {
                    this.progressListener.onProgress(progress);
                }
                lastProgress = progress;
            }
        }
        // A final 100 is sent if the loop ended before the computed progress reached it.
        if (lastProgress != 100) {
            downSampleListener = this.progressListener;
            if (downSampleListener != null) {
                downSampleListener.onProgress(100);
            }
        }
        return 0;
    }

    /**
     * Starts the worker and returns 0. It returns -2 when either path is empty or both are equal,
     * and -3 when the instance is not in state 0. It is synchronized on this object, like the
     * worker's blocks, so state and listener updates are seen consistently.
     */
    public final synchronized int startDownsample() {
        if (!this.inputPath.isEmpty() && !this.outputPath.isEmpty() && !this.inputPath.equals(this.outputPath)) {
            if (this.state != 0) {
                return -3;
            }
            this.state = 1;
            this.worker = new Thread(new Runnable() {
                @Override
                public final void run() {
                    VideoDownSampler videoDownSampler = VideoDownSampler.this;
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // runDownsample throws on any failure, including interruption, so success
                        // is reported only when it returns normally.
                        videoDownSampler.runDownsample();
                        synchronized (videoDownSampler) {
                            DownSamplingManager.DownSampleListener downSampleListener = videoDownSampler.progressListener;
                            if (downSampleListener != null) {
                                downSampleListener.onFinish(0);
                            }
                        }
                    } catch (Exception e) {
                        CommonUtils.logObjectString(e, "extractDecodeEditEncodeMux ");
                        synchronized (videoDownSampler) {
                            DownSamplingManager.DownSampleListener downSampleListener = videoDownSampler.progressListener;
                            if (downSampleListener != null) {
                                // A failure while state is 3 is reported as 1, which sets an
                                // interruption apart from a real error reported as -1.
                                if (videoDownSampler.state == 3) {
                                    downSampleListener.onFinish(1);
                                } else {
                                    downSampleListener.onFinish(-1);
                                }
                            }
                        }
                    }
                    // State 2 is set after either outcome, which also stops startDownsample from
                    // running this instance again.
                    synchronized (videoDownSampler) {
                        videoDownSampler.state = 2;
                    }
                    CommonUtils.newBuilder("downsampling cost time ").append(System.currentTimeMillis() - currentTimeMillis);
                }
            }, "DownSamplingTask");
            this.worker.start();
            return 0;
        }
        return -2;
    }

    /**
     * Opens the output path as an MP4 container. It is called only after all codecs exist, just
     * before the loop.
     */
    public final MediaMuxer createMuxer() throws IOException {
        return new MediaMuxer(this.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    /**
     * Builds the pipeline, runs transcodeFrames and always tears everything down. The creation
     * order matters: the video encoder comes first because its input surface is needed for the EGL
     * window, and EGL must be current before GL programs and the renderer are made. The decoder
     * comes last, with the renderer's surface as its output. Any exception is held, the finally
     * block releases each resource in its own try, and the first recorded error is rethrown at the
     * end.
     */
    public final void runDownsample() throws Exception {
        Exception error = null;
        MediaExtractor videoExtractor = null;
        MediaExtractor audioExtractor = null;
        com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.f videoDecoder = null;
        MediaCodec videoEncoder = null;
        MediaCodec audioDecoder = null;
        MediaCodec audioEncoder = null;
        MediaMuxer mediaMuxer = null;
        SurfaceTextureRenderer inputOutputTextureRenderer = null;
        EglCore2 eglCore = null;
        try {
            int frameSkip = 1;
            if (this.hasVideo) {
                videoExtractor = new MediaExtractor();
                videoExtractor.setDataSource(this.inputPath);
                // Each creation notice sent to MediaUtils here is paired with a release notice
                // under the same tag in the finally block.
                MediaUtils.onExtractorCreated("e");
                int selectVideoTrack = selectVideoTrack(videoExtractor);
                // Without a video track the rest of the run is audio only.
                if (selectVideoTrack == -1) {
                    this.hasVideo = false;
                } else {
                    MediaFormat trackFormat = videoExtractor.getTrackFormat(selectVideoTrack);
                    if (!trackFormat.containsKey("durationUs")) {
                        EditorLog.warn("extractDecodeEditEncodeMux no duration info");
                    } else {
                        this.durationUs = trackFormat.getLong("durationUs");
                    }
                    // The frame rate comes from frame-rate, then from video-framerate, and
                    // otherwise defaults to 30.
                    int integer = trackFormat.containsKey("frame-rate") ? trackFormat.getInteger("frame-rate") : trackFormat.containsKey("video-framerate") ? trackFormat.getInteger("video-framerate") : 30;
                    // high frame rates are halved until at most 50 fps remain
                    while (integer > 50) {
                        // For example, 120 fps becomes 60 and then 30, giving frameSkip 4 and an
                        // encoder rate of 30; 60 fps gives frameSkip 2 and 30.
                        frameSkip *= 2;
                        integer /= 2;
                    }
                    int outputWidth = this.width;
                    int outputHeight = this.height;
                    if (trackFormat.containsKey("rotation-degrees")) {
                        int integer2 = trackFormat.getInteger("rotation-degrees");
                        // For 90 or 270 degrees the encoder size is swapped, so a 1280×720 target
                        // becomes 720×1280.
                        if (integer2 == 90 || integer2 == 270) {
                            outputWidth = this.height;
                            outputHeight = this.width;
                        }
                    }
                    MediaFormat video = MediaFormat.createVideoFormat("video/avc", outputWidth, outputHeight);
                    // COLOR_FormatSurface
                    video.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                    // The encoder targets 6,000,000 bit/s with one key frame per second. Colour
                    // standard 1 and transfer 3 are the BT.709 and SDR defaults named in the log
                    // message below.
                    video.setInteger(MediaFormat.KEY_BIT_RATE, 6000000);
                    video.setInteger(MediaFormat.KEY_FRAME_RATE, integer);
                    video.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                    h_2.w(this.inputPath);
                    video.setInteger(MediaFormat.KEY_COLOR_STANDARD, 1);
                    video.setInteger(MediaFormat.KEY_COLOR_TRANSFER, 3);
                    MediaCodecInfo findEncoderForType = findEncoderForType("video/avc");
                    if (findEncoderForType == null) {
                        EditorLog.error("Unable to find an appropriate codec for video/avc");
                        throw new RuntimeException("codec error");
                    }
                    // The reference carries the encoder's input surface out of
                    // createEncoderWithSurface.
                    AtomicReference<Surface> atomicReference = new AtomicReference<>();
                    try {
                        videoEncoder = createEncoderWithSurface(findEncoderForType.getName(), video, atomicReference);
                    } catch (RuntimeException e) {
                        // fall back to the platform software encoder
                        if (!findEncoderForType.getName().equals("c2.android.avc.encoder")) {
                            videoEncoder = createEncoderWithSurface("c2.android.avc.encoder", video, atomicReference);
                        }
                    }
                    // Null here means creation hit an IOException, or the first failure came from
                    // the c2.android.avc.encoder itself, so there was no fallback to try.
                    if (videoEncoder == null) {
                        EditorLog.error("create video codec failed");
                        throw new RuntimeException("codec error");
                    }
                    MediaUtils.onEncoderCreated("e_video");
                    // The EGL window is built on the encoder's input surface; making its display,
                    // surface and context current routes all later GL drawing into the encoder.
                    eglCore = new EglCore2(atomicReference.get());
                    EGLDisplay eGLDisplay = eglCore.display;
                    EGLSurface eGLSurface = eglCore.surface;
                    if (!EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eglCore.context)) {
                        throw new ga_2("eglMakeCurrent failed");
                    }
                    HdrRenderer.initCache();
                    // Colour information from h_2.v feeds the renderer's effect parameters; when
                    // the result is null or lacks a key, standard 1 and transfer 3 are used.
                    MediaFormat v = h_2.v(this.inputPath);
                    int colorStandard;
                    int colorTransfer;
                    if (v == null) {
                        EditorLog.warn("get media format failed, use default color:BT709 and transfer:SDR, file:" + this.inputPath);
                        colorTransfer = 3;
                        colorStandard = 1;
                    } else {
                        colorStandard = v.containsKey(MediaFormat.KEY_COLOR_STANDARD) ? v.getInteger(MediaFormat.KEY_COLOR_STANDARD) : 1;
                        StringBuilder sb = new StringBuilder();
                        sb.append("format contain color standard: ");
                        sb.append(v.containsKey(MediaFormat.KEY_COLOR_STANDARD));
                        sb.append(" color:");
                        sb.append(colorStandard);
                        EditorLog.info(sb.toString());
                        colorTransfer = v.containsKey(MediaFormat.KEY_COLOR_TRANSFER) ? v.getInteger(MediaFormat.KEY_COLOR_TRANSFER) : 3;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("format contain color transfer: ");
                        sb2.append(v.containsKey(MediaFormat.KEY_COLOR_TRANSFER));
                        sb2.append(" transfer:");
                        sb2.append(colorTransfer);
                        EditorLog.info(sb2.toString());
                    }
                    EffectParams effectParams = new EffectParams();
                    effectParams.setColorStandard(colorStandard);
                    effectParams.setColorTransfer(colorTransfer);
                    inputOutputTextureRenderer = new SurfaceTextureRenderer(outputWidth, outputHeight, effectParams, false);
                    TextureDrawer textureDrawer = inputOutputTextureRenderer.glProgramOwner;
                    // The renderer's own program is deleted and replaced by a plain pass-through.
                    // The vertex shader applies the MVP and SurfaceTexture matrices, and the
                    // fragment shader samples the external OES texture unchanged. A program id of
                    // 0 is only logged.
                    GLES20.glDeleteProgram(textureDrawer.programId);
                    textureDrawer.programId = TextureDrawer.createProgram("uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n", "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord).rgba;\n}\n");
                    if (textureDrawer.programId == 0) {
                        EditorLog.error("failed creating program");
                    }
                    // The decoder is given the renderer's surface as its output, which links
                    // decoder output to the GL draw in transcodeFrames. If it cannot be made, the
                    // encoder is released and the release is noted before throwing.
                    videoDecoder = com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.b_2.a(trackFormat, inputOutputTextureRenderer.getSurface());
                    if (videoDecoder == null) {
                        videoEncoder.release();
                        MediaUtils.onEncoderReleased("e_video");
                        EditorLog.error("create video decoder failed");
                        throw new RuntimeException("codec error");
                    }
                    MediaUtils.onDecoderCreated("e_video");
                }
            }
            AudioFormatConverter audioFormatConverter;
            boolean hasExtractedAudio;
            // hasExtractedAudio tells transcodeFrames which audio path to take. It is true for
            // decode and re-encode, or when there is no audio at all, and false for copying AAC
            // samples unchanged.
            if (this.hasAudio) {
                audioExtractor = new MediaExtractor();
                audioExtractor.setDataSource(this.inputPath);
                int selectAudioTrack = selectAudioTrack(audioExtractor);
                if (selectAudioTrack == -1) {
                    EditorLog.info("no audio track");
                    this.hasAudio = false;
                    audioFormatConverter = null;
                    hasExtractedAudio = true;
                } else {
                    this.audioFormat = audioExtractor.getTrackFormat(selectAudioTrack);
                    if ("audio/mp4a-latm".equals(this.audioFormat.getString("mime"))) {
                        // AAC audio is copied as it is, without re-encoding
                        if (this.audioFormat.containsKey("max-input-size")) {
                            int integer5 = this.audioFormat.getInteger("max-input-size");
                            if (this.bufferSize < integer5) {
                                this.bufferSize = integer5;
                            }
                        }
                        this.audioInputBuffer = ByteBuffer.allocate(this.bufferSize);
                        // The copy path keeps audio only if the track states a duration, and a
                        // longer audio duration extends durationUs.
                        if (this.audioFormat.containsKey("durationUs")) {
                            long audioDurationUs = this.audioFormat.getLong("durationUs");
                            if (audioDurationUs > this.durationUs) {
                                this.durationUs = audioDurationUs;
                            }
                        } else {
                            EditorLog.info("audio duration 0");
                            this.hasAudio = false;
                        }
                        audioFormatConverter = null;
                        hasExtractedAudio = false;
                    } else {
                        // For other codecs, the output AAC format takes its sample rate and
                        // channel count from the converter and uses 128,000 bit/s AAC-LC.
                        // max-input-size is six times the sample rate, so 44,100 Hz gives 264,600
                        // bytes.
                        audioFormatConverter = new AudioFormatConverter(this.audioFormat);
                        int sampleRate = audioFormatConverter.getSampleRate();
                        MediaFormat audioOutputFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, audioFormatConverter.getChannelCount());
                        audioOutputFormat.setInteger("bitrate", 128000);
                        audioOutputFormat.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                        audioOutputFormat.setInteger("max-input-size", sampleRate * 6);
                        if (this.audioFormat.containsKey("durationUs")) {
                            long audioDurationUs = this.audioFormat.getLong("durationUs");
                            if (audioDurationUs > this.durationUs) {
                                this.durationUs = audioDurationUs;
                            }
                            // Codecs are created only when the track has a duration. The encoder
                            // is made first and released again if the decoder cannot be made.
                            MediaCodecInfo audioEncoderInfo = findEncoderForType("audio/mp4a-latm");
                            if (audioEncoderInfo == null) {
                                EditorLog.error("Unable to find an appropriate codec for audio/mp4a-latm");
                                throw new RuntimeException("codec error");
                            }
                            audioEncoder = createCodec(audioEncoderInfo, audioOutputFormat);
                            if (audioEncoder == null) {
                                EditorLog.error("create audio encoder failed");
                                throw new RuntimeException("codec error");
                            }
                            MediaUtils.onEncoderCreated("eaudio");
                            audioDecoder = createDecoder(this.audioFormat);
                            if (audioDecoder == null) {
                                audioEncoder.release();
                                MediaUtils.onEncoderReleased("eaudio");
                                EditorLog.error("create audio decoder failed");
                                throw new RuntimeException("codec error");
                            }
                            MediaUtils.onDecoderCreated("eaudio");
                        } else {
                            EditorLog.info("no audio track");
                            this.hasAudio = false;
                        }
                        hasExtractedAudio = true;
                    }
                }
            } else {
                audioFormatConverter = null;
                hasExtractedAudio = true;
            }
            // A run in which no track gives a positive duration is rejected before the muxer
            // creates the output file.
            if (this.durationUs <= 0L) {
                EditorLog.error("doExtractDecodeEditEncodeMux duration error");
                throw new RuntimeException("duration error");
            }
            mediaMuxer = createMuxer();
            // A negative result, from bad arguments or an interruption, becomes a
            // DownSampleException so that the worker reports a failure.
            if (transcodeFrames(videoExtractor, audioExtractor, videoDecoder, videoEncoder, audioDecoder, audioEncoder, mediaMuxer, eglCore, inputOutputTextureRenderer, frameSkip, hasExtractedAudio, audioFormatConverter) < 0) {
                throw new DownSampleException();
            }
        } catch (Exception e) {
            error = e;
            EditorLog.error("something error when downSampling running " + e.getMessage());
        } finally {
            // Each resource is released in its own try, so one failure cannot skip the rest. Only
            // the first error, including one thrown earlier in the try block, is kept for
            // rethrowing.
            EditorLog.info("releasing extractor, decoder, encoder, and muxer");
            if (videoExtractor != null) {
                try {
                    videoExtractor.release();
                    MediaUtils.onExtractorReleased("e");
                } catch (Exception e) {
                    EditorLog.error("error while releasing videoExtractor", e);
                    if (error == null) {
                        error = e;
                    }
                }
            }
            if (audioExtractor != null) {
                try {
                    audioExtractor.release();
                } catch (Exception e) {
                    EditorLog.error("error while releasing audioExtractor", e);
                    if (error == null) {
                        error = e;
                    }
                }
            }
            if (videoDecoder != null) {
                try {
                    // The video decoder is reset, then released, before the renderer whose surface
                    // it writes to is released.
                    videoDecoder.reset();
                    videoDecoder.release();
                    MediaUtils.onDecoderReleased("e_video");
                } catch (Exception e) {
                    EditorLog.error("error while releasing videoDecoder", e);
                    if (error == null) {
                        error = e;
                    }
                }
            }
            if (inputOutputTextureRenderer != null) {
                try {
                    inputOutputTextureRenderer.release();
                } catch (Exception e) {
                    EditorLog.error("error while releasing outputSurface", e);
                    if (error == null) {
                        error = e;
                    }
                }
            }
            if (videoEncoder != null) {
                try {
                    // Encoders and the audio decoder are stopped, and CommonUtils.releaseCodec
                    // runs in a finally block, so release happens even if stop throws.
                    videoEncoder.stop();
                } catch (IllegalStateException e) {
                    EditorLog.error("error while releasing videoEncoder", e);
                    if (error == null) {
                        error = e;
                    }
                } finally {
                    CommonUtils.logBuilderTag(CommonUtils.releaseCodec(videoEncoder), "_video");
                }
            }
            if (audioDecoder != null) {
                try {
                    audioDecoder.stop();
                } catch (IllegalStateException e) {
                    EditorLog.error("error while releasing audioDecoder", e);
                    if (error == null) {
                        error = e;
                    }
                } finally {
                    MediaUtils.onDecoderReleased(CommonUtils.releaseCodec(audioDecoder).append("e").append("_audio").toString());
                }
            }
            if (audioEncoder != null) {
                try {
                    audioEncoder.stop();
                } catch (IllegalStateException e) {
                    EditorLog.error("error while releasing audioEncoder", e);
                    if (error == null) {
                        error = e;
                    }
                } finally {
                    CommonUtils.logBuilderTag(CommonUtils.releaseCodec(audioEncoder), "_audio");
                }
            }
            if (mediaMuxer != null) {
                try {
                    // stop throws if the muxer never started, for example after an early failure;
                    // the error is recorded and release still runs.
                    mediaMuxer.stop();
                } catch (Exception e) {
                    EditorLog.error("error while releasing muxer", e);
                    if (error == null) {
                        error = e;
                    }
                } finally {
                    mediaMuxer.release();
                }
            }
            try {
                // HdrRenderer.releaseResources pairs with initCache above. The EGL context is torn
                // down last, after the renderer and the encoder that used its surface.
                HdrRenderer.releaseResources();
                if (eglCore != null) {
                    eglCore.release();
                }
            } catch (Exception e) {
                EditorLog.error("error while releasing inputSurface", e);
                if (error == null) {
                    error = e;
                }
            }
        }
        // Rethrowing here passes the first error to the worker thread, which turns it into an
        // onFinish code.
        if (error != null) {
            throw error;
        }
    }

    /**
     * Thrown when transcodeFrames returns a negative result; it carries only a fixed message.
     */
    public static final class DownSampleException extends Exception {
        public DownSampleException() {
            super("doExtractDecodeEditEncodeMux error");
        }
    }
}
