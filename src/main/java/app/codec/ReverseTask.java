/*
 * Reverses a video file in reverseVideo. That method opens an optional audio decoder, reads size,
 * rotation and duration from the shared media info cache, and scales the size to fit 1280 and the
 * codec minimums with even sides. It then builds an encoder, an EGL context on the encoder's input
 * surface, and a decoder that renders into a texture renderer. Decoding runs in backward windows:
 * each pass decodes up to endTimeUs, renders the buffered frames in reverse, then seeks earlier.
 * Encoder progress returns through notifyProgress, and completion returns through
 * ReverseEncodeListener.
 */
package app.codec;

import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.Range;
import android.view.Surface;

import storage.StoragePaths;
import ai.tasks.EditCallback;
import codec.ServiceConfig;
import app.util3.CommonUtils;
import app.effect2.ReverseCallback;
import media.extract.Extractor;
import app.media3.MediaInfo2;
import app.media3.MediaInfoCache;
import app.media3.VideoFrameExtractor;
import app.media2.EffectParams;
import app.media2.EglCore2;
import app.media2.HdrRenderer;
import app.media2.SurfaceTextureRenderer;
import app.media2.TextureDrawer;
import app.util4.MediaUtils;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.p.ga_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel$c;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * 倒放任务类
 *  - ReverseEncodeListener 编码回调
 */
public final class ReverseTask {
    /**
     * Starts at 2; the video loop in reverseVideo counts it down once, whether decoding succeeds,
     * fails or throws one of the caught exceptions.
     */
    public final CountDownLatch finishLatch = new CountDownLatch(2);

    /**
     * Video file path
     */
    public final String inputPath;
    /**
     * Audio file path
     */
    public final String audioPath;
    /**
     * Output video file path
     */
    public final String outputPath;
    /**
     * Output video width
     */
    public int width;
    /**
     * Output video height
     */
    public int height;
    /**
     * Microseconds; first set from media info as milliseconds times 1000, then replaced by the
     * longer of the audio and video durations, or by the video duration alone when there is no
     * audio. It is the divisor for every progress percentage.
     */
    public long durationUs;

    /**
     * 音频解码器
     */
    public AudioDecoder audioExtractor;
    /**
     * 视频解码器
     */
    public VideoDecoder videoReverser;

    /**
     * 编码器
     */
    public ProgressSink encoder;
    /**
     * Timestamp behind the last reported percentage, written by ReverseEncodeListener and read
     * here by notifyProgress.
     */
    public long lastPresentationUs;

    /**
     * Once true, ReverseEncodeListener no longer forwards onFinished to the listener.
     */
    public boolean failed;

    public ProgressListener listener;

    public ReverseTask(String inputPath, String outputPath) {
        this.inputPath = inputPath;
        // Audio is read from the same file as the video.
        this.audioPath = inputPath;
        this.outputPath = outputPath;
    }

    /**
     * With render_finished true the full duration is reported, which gives 100; otherwise
     * lastPresentationUs is reported, e.g. 4,500,000 of 9,000,000 gives 50. The listener must be a
     * ReverseCallback, and its callback an instance of the view model's inner class, or the casts
     * throw.
     */
    public final void notifyProgress(boolean render_finished) {
        ProgressListener listener = this.listener;
        if (listener != null) {
            long timeUs = render_finished ? durationUs : lastPresentationUs;
            long durationUs = this.durationUs;
            EditCallback progressListener = ((ReverseCallback) listener).callback;
            if (progressListener != null) {
                EditPreviewViewModel model = ((EditPreviewViewModel$c) progressListener).this$0;
                model.R_2 = (int) (timeUs * 1.0 / durationUs * 100.0);
                model.x.postValue(2);
            }
        }
    }

    public final void reverseVideo() throws IOException {
        String audioPath = this.audioPath;
        // Audio is optional: an IOException while opening it leaves audioExtractor null, so the
        // encoder later gets no audio path.
        try {
            AudioDecoder audioExtractor = new AudioDecoder(audioPath);
            this.audioExtractor = audioExtractor;
            audioExtractor.prepareExtractor();
            audioExtractor.prepareCodec();
        } catch (IOException e) {
            this.audioExtractor = null;
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("No Audio ");
        }
        String uri = this.inputPath;
        int videoRotation = 0;

        //region 视频属性 width、height、rotation
        {
            MediaInfo2 mediaInfo2 = null;
            {   //视频提取器/信息缓存中获取 MediaInfo
                // When the cache holds no extractor for the uri, width and height become 0, which
                // skips the resize block below.
                MediaInfoCache cache = MediaInfoCache.Holder.INSTANCE;
                VideoFrameExtractor extractor = cache.getExtractor(uri);
                if (extractor != null) {
                    mediaInfo2 = extractor.info;
                }
            }

            if (mediaInfo2 == null) {
                width = height = 0;
            } else {
                width = mediaInfo2.getWidth(500L);
                height = mediaInfo2.getHeight();
                videoRotation = mediaInfo2.getRotation();
                durationUs = mediaInfo2.getDurationMs() * 1000L;
            }
            // A quarter-turn rotation swaps the sides so width and height describe the frame as
            // displayed.
            if (videoRotation == 90 || videoRotation == 270) { //width、height 翻转
                int tmp = width;
                width = height;
                height = tmp;
            }
        }
        //endregion

        //region 根据视频参数调整反转 "存储视频"(临时视频) 宽高
        {
            // Minimums come from the lower bounds of the codec's supported width and height ranges
            // and stay 0 when none are reported.
            int minWidth = 0;
            int minHeight = 0;

            ServiceConfig codecProperties;
            if (HVEVideoProperty.EncodeType.ENCODE_H_264 == HVEVideoProperty.EncodeType.ENCODE_H_265) {
                codecProperties = com.huawei.hms.videoeditor.sdk.util.j_2.d("video/hevc");
            } else {
                codecProperties = com.huawei.hms.videoeditor.sdk.util.j_2.d("video/avc");
            }

            if (codecProperties != null) {
                Range<Integer> widthRange = codecProperties.widthRange;
                if (widthRange != null) {
                    minWidth = widthRange.getLower();
                }
                Range<Integer> heightRange = codecProperties.heightRange;
                if (heightRange != null) {
                    minHeight = heightRange.getLower();
                }
            }

            // The longer side is capped at 1280 by integer math, e.g. 1920x1080 becomes 1280x720
            // and 1080x1920 becomes 720x1280; smaller videos keep their size.
            if (width > 0 && height > 0) {
                float aspectRatio = width / (float) height;
                final int LEAST_WIGTH = 1280;
                if (width > height) {
                    if (width > LEAST_WIGTH) {
                        height = height * LEAST_WIGTH / width;
                        width = LEAST_WIGTH;
                    }
                } else {
                    if (height > LEAST_WIGTH) {
                        width = LEAST_WIGTH * width / height;
                        height = LEAST_WIGTH;
                    }
                }
                // Raising a side to its minimum recomputes the other side from aspectRatio, which
                // was taken before the cap.
                if (width < minWidth) {
                    width = minWidth;
                    height = (int) (minWidth / aspectRatio);
                }
                if (height < minHeight) {
                    height = minHeight;
                    width = (int) (minHeight * aspectRatio);
                }
                // Sides are forced even by stepping down when that stays at or above the minimum,
                // else up; e.g. 721 with minimum 0 becomes 720.
                if (width % 2 != 0) {
                    if (width - minWidth >= 1) {
                        width -= 1;
                    } else {
                        width += 1;
                    }
                }

                if (height % 2 != 0) {
                    if (height - minHeight >= 1) {
                        height -= 1;
                    } else {
                        height += 1;
                    }
                }
            }
        }
        //endregion

        //region 编码器输出视频宽高 = 反转视频宽高
        {
            this.encoder = new ProgressSink(outputPath);
            encoder.mimeType = 1;
            AudioDecoder audioExtractor = this.audioExtractor;
            boolean hasAudio = null != audioExtractor;
            //返回输入 Surface
            Surface surface = encoder.createInputSurface(width, height, hasAudio ? audioPath : null, hasAudio);
            if (surface == null) {
                throw new ga_2("prepareSync surface null");
            }
            EglCore2 eglCore = new EglCore2(surface);
            {
                /*open and make Current*/
                final EGLDisplay display = eglCore.display;
                final EGLSurface surface2 = eglCore.surface;
                // The context must be current on this thread before any GL call below, including
                // those made by the renderer and the frame drawer.
                if (!EGL14.eglMakeCurrent(display, surface2, surface2, eglCore.context)) {
                    throw new ga_2("eglMakeCurrent failed");
                }
            }
            HdrRenderer.initCache();
            MediaFormat mediaFormat = com.huawei.hms.videoeditor.sdk.util.h_2.v(uri);
            EffectParams params = new EffectParams();
            if (mediaFormat != null) {
                final String standard = "color-standard";
                // Missing keys fall back to 1 and 3; with no format at all, params keep their
                // constructor values.
                params.blendMode = mediaFormat.containsKey(standard) ? mediaFormat.getInteger(standard) : 1;
                final String transfer = "color-transfer";
                params.qualityLevel = mediaFormat.containsKey(transfer) ? mediaFormat.getInteger(transfer) : 3;
            }
            SurfaceTextureRenderer surfaceTextureRenderer = new SurfaceTextureRenderer(width, height, params, true);
            // 以 OES 外部纹理着色器重建绘制程序
            TextureDrawer glProgram = surfaceTextureRenderer.glProgramOwner;
            // The renderer's program is replaced by one that samples an external OES texture and
            // maps coordinates through uSTMatrix; a zero program id is only logged, and setup
            // continues.
            GLES20.glDeleteProgram(glProgram.programId);
            if ((glProgram.programId = TextureDrawer.createProgram("uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n",
                    "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord).rgba;\n}\n"))
                    == 0) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("failed creating program");
            }
            videoReverser = new VideoDecoder(uri, surfaceTextureRenderer);
            // Frame cache directory is the app cache dir plus the storage prefix plus
            // reverseCache; it is created when absent, otherwise its entries are deleted so
            // earlier frames do not mix with this run.
            String cachePath = HVEEditorLibraryApplication.c_3.getCacheDir().getCanonicalPath();
            String separator = File.separator;

            StoragePaths.init();
            String cacheTag = StoragePaths.getDirPrefix();
            String filePath = cachePath + separator + cacheTag + "reverseCache";

            VideoDecoder videoReverser = this.videoReverser;
            if (!MediaUtils.isBlank(filePath)) {
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    File[] contents = file.listFiles();
                    if (contents != null && contents.length > 0) {
                        for (File file2 : contents) {
                            file2.delete();
                        }
                    }
                }
            }
            videoReverser.tag = filePath;
            videoReverser.prepareExtractor();

            BaseDecoder baseDecoder = videoReverser;
            // The decoder's frame size matches the encoder size chosen above.
            baseDecoder.frameHeight = height;
            baseDecoder.frameWidth = width;

            if (null != audioExtractor) {
                durationUs = Math.max(durationUs, audioExtractor.getDurationUs());
            } else {
                durationUs = baseDecoder.getDurationUs();
            }
            {
                // Two background jobs receive this task, one submitted under the name
                // REVERSE_AUDIO.
                com.huawei.hms.videoeditor.sdk.thread.e.b_2 executor = com.huawei.hms.videoeditor.sdk.thread.e.b_2.a;
                executor.a(new androidx.camera.core.v_2(this, 5), "REVERSE_AUDIO");

                executor.b(new androidx.camera.video.internal.b_2(this, 4));
            }
            ProgressSink encoder = this.encoder;
            if (encoder != null) {
                // Encoder events go to ReverseEncodeListener; decoded frame batches go to
                // ReverseFrameRenderer, which shares this EGL context.
                encoder.listener = new ReverseEncodeListener(this);
                if (videoReverser != null) {
                    videoReverser.listener = new ReverseFrameRenderer(this, surfaceTextureRenderer, eglCore);
                    long lastPositionUs = 0L;
                    try {
                        videoReverser.prepareCodec();
                        long durationUs = videoReverser.getDurationUs();
                        Extractor extractor = videoReverser.extractor;
                        if (extractor != null) {
                            // The sample time near the start becomes startPositionUs, which later
                            // tells the scan it has reached the beginning of the file.
                            extractor.seekTo(2, 0L);
                        }
                        long startPositionUs = videoReverser.getSampleTimeUs();
                        Extractor extractor2 = videoReverser.extractor;
                        if (extractor2 != null) {
                            // Seeking to the duration gives the start time of the last window.
                            extractor2.seekTo(0, durationUs);
                        }
                        lastPositionUs = videoReverser.getSampleTimeUs();
                        // The first window ends at the full duration.
                        videoReverser.endTimeUs = durationUs;
                        for (; ; ) {//循环 解码、渲染
                            if (!videoReverser.finished) {
                                try {
                                    // A failure while draining marks the decoder finished, and the
                                    // next pass goes straight to the finishing branch.
                                    videoReverser.drainFrames();
                                } catch (ga_2 e) {
                                    videoReverser.finished = true;
                                    continue;
                                }
                                VideoDecoder.FrameListener listener = videoReverser.listener;
                                if (listener != null && !videoReverser.finished) {
                                    com.huawei.hms.videoeditor.sdk.util.m_2.s(videoReverser.tag);
                                    ((ReverseFrameRenderer) listener).renderPendingFrames();
                                }
                                com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.f codec = videoReverser.codec;
                                if (codec != null) {
                                    // The codec is flushed between windows so no frames carry over
                                    // into the next one.
                                    codec.flush();
                                }
                                ArrayList<Long> timestampList = videoReverser.timestamps;
                                // With more than 150 timestamps, the next window ends at index
                                // size-151, e.g. index 49 of 200; otherwise it ends where this
                                // window began.
                                if (timestampList.size() > 150) {
                                    videoReverser.endTimeUs = timestampList.get(timestampList.size() - 150 - 1);
                                } else {
                                    videoReverser.endTimeUs = lastPositionUs;
                                }
                                timestampList.clear();

                                // The next window starts 100,000 us before the current start,
                                // clamped at 0; e.g. 2,000,000 becomes 1,900,000.
                                long seekBaseUs = lastPositionUs - 100000;
                                long newStartPositionUs = seekBaseUs < 0 ? 0L : seekBaseUs;
                                Extractor extractor3 = videoReverser.extractor;
                                if (extractor3 != null) {
                                    extractor3.seekTo(0, newStartPositionUs);
                                }
                                lastPositionUs = videoReverser.getSampleTimeUs();
                                // If the seek landed past the target and not at the file start,
                                // sample times are read after each hasSamples call, keeping the
                                // smallest seen while times stay at or below lastPositionUs. The
                                // scan stops at the first later time or at -1 and seeks 100,000 us
                                // before that smallest time. E.g. 2,000,000 then 1,966,000 then
                                // 2,033,000 gives a seek to 1,866,000.
                                if (lastPositionUs > seekBaseUs && lastPositionUs != startPositionUs) {
                                    long earliestUs = lastPositionUs;
                                    scan:
                                    for (; ; ) {
                                        long sampleUs = earliestUs;
                                        for (; ; ) {
                                            if (sampleUs <= lastPositionUs) {
                                                Extractor extractor4 = videoReverser.extractor;
                                                if (extractor4 != null) {
                                                    extractor4.hasSamples();
                                                }
                                                sampleUs = videoReverser.getSampleTimeUs();
                                                if (sampleUs != -1) {
                                                    if (sampleUs < earliestUs) {
                                                        earliestUs = sampleUs;
                                                        break;
                                                    }
                                                    continue;
                                                }
                                            }
                                            long decoderTimeUs = earliestUs - 100000;
                                            if (decoderTimeUs < 0) {
                                                decoderTimeUs = 0L;
                                            }
                                            Extractor extractor5 = videoReverser.extractor;
                                            if (extractor5 != null) {
                                                extractor5.seekTo(0, decoderTimeUs);
                                            }
                                            lastPositionUs = videoReverser.getSampleTimeUs();
                                            break scan;
                                        }
                                    }
                                }
                                // The loop keeps going while the next window's end differs from
                                // its start; equal values mean no earlier frames remain, and
                                // decoding moves to the finish branch.
                                if (videoReverser.endTimeUs != lastPositionUs) {
                                    continue;
                                }
                            }
                            VideoDecoder.FrameListener listener = videoReverser.listener;
                            if (listener != null) {
                                // OR-ing keeps any earlier failure; the latch is counted down
                                // exactly once here.
                                boolean success = !videoReverser.finished;
                                ReverseFrameRenderer listener2 = (ReverseFrameRenderer) listener;
                                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("videoReverse finish");
                                listener2.task.failed |= !success;
                                listener2.task.finishLatch.countDown();
                            }
                            videoReverser.release();
                            break;

                        }
                    } catch (IOException | IllegalStateException | IllegalArgumentException e) {
                        // Any of these exceptions also marks the task failed and counts the latch
                        // down, so both paths leave the latch in the same state.
                        VideoDecoder.FrameListener listener = videoReverser.listener;
                        if (listener != null) {
                            CommonUtils.newBuilder("").append(e.getMessage());
                            ReverseFrameRenderer listener2 = (ReverseFrameRenderer) listener;
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("videoReverse finish");
                            listener2.task.failed = true;
                            listener2.task.finishLatch.countDown();
                        }
                        CommonUtils.logExceptionBuilder(e, CommonUtils.newBuilder("IOException ："));
                        videoReverser.release();
                    }

                }

            }
            // Renderer, cache and EGL resources are released once the decode loop has ended or one
            // of its caught exceptions was handled.
            surfaceTextureRenderer.release();
            HdrRenderer.releaseResources();
            eglCore.release();
        }
        //endregion
    }

    /**
     * The completion callback; ReverseEncodeListener and notifyProgress both cast it to
     * ReverseCallback.
     */
    public interface ProgressListener {
        void onFinished(String path, boolean success);
    }
}
