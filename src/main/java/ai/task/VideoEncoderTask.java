/*
 * Renders analysed frames of one still image into a video through MediaCodec's input surface.
 * run() prepares the engine's encoder at 30 fps for the bitmap's size, registers itself as the
 * encoder's finishListener, binds an EGL context to that surface and sets up a texture drawer. It
 * then calls the analyzer up to 90 times on the same bitmap, drawing each returned frame with a
 * presentation timestamp and reporting progress. Finally it signals end of input and releases the
 * GL objects. ReleaseTask does the completion reporting and reads this task's fields through
 * finishListener.
 */
package ai.task;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.SparseArray;
import android.view.Surface;

import app.beauty.ResultCallback2;
import ai.core.BitmapSource;
import timelapse.AnalysisResult;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频编码任务
 */
public final class VideoEncoderTask implements Runnable {
    /**
     * Output frame rate, which also spaces the presentation timestamps one thirtieth of a second
     * apart.
     */
    private static final int FRAME_RATE_OUT = 30;
    /**
     * Number of loop iterations, giving at most 90 frames, or 3 seconds at 30 fps.
     */
    private static final int TIME_LAPSE_DURATION = 90;

    public final EncodeCallback callback;
    public final String outputPath;
    public final Bitmap frame;
    public final ImageTimeLapseEngine engine;
    /**
     * Start time in milliseconds of the detect run, which ReleaseTask uses to log the total cost.
     */
    public final long startTime;

    public VideoEncoderTask(ImageTimeLapseEngine engine, Bitmap bitmap, long startAnalyzeFrame, TimeLapseDetectCallback listener, String outputPath) {
        this.engine = engine;
        this.frame = bitmap;
        this.startTime = startAnalyzeFrame;
        this.callback = listener;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        VideoEncoder encoder = engine.encoder;
        try {
            // 获取编码器的输入Surface
            encoder.frameRate = FRAME_RATE_OUT;
            // An IOException while preparing the encoder jumps to the catch at the end, where it
            // is reported as error 20112.
            Surface surface = encoder.prepareSurface(frame.getWidth(), frame.getHeight());
            // 设置编码结束监听
            encoder.finishListener = this;
            // 初始化Egl并绑定EGLContext到Encoder Surface
            EglCore eglHelper = new EglCore(surface);
            eglHelper.initEgl();
            // Only IOException is caught below, so this RuntimeException propagates out of run().
            if (!EGL14.eglMakeCurrent(eglHelper.display, eglHelper.surface, eglHelper.surface, eglHelper.context)) {
                throw new RuntimeException("eglMakeCurrent failed");
            }
            // 初始化FrameRenderer
            TextureDrawer frameRenderer = new TextureDrawer();
            frameRenderer.program = new ShaderProgram2();
            Matrix.setIdentityM(frameRenderer.mvpMatrix, 0);
            Matrix.setIdentityM(frameRenderer.texMatrix, 0);
            // Four (u,v) pairs, one for each corner of the quad that the drawer renders.
            frameRenderer.texCoordBuffer = ImageUtils.toFloatBuffer(
                    frameRenderer.texCoordArray = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F});
            BitmapSource bitmapSource = new BitmapSource(frame);
            // With no analyzer the task reports 20101, marks the encoder interrupted and signals
            // end of input. ReleaseTask then skips its error callback for the interrupt and
            // deletes the output file.
            if (engine.analyzer == null) {
                aa_2.c("imageTimeLapseAnalyzer is null!");
                if (callback != null) {
                    ((TimeLapseDetectCallback) callback).handleError(20101, "imageTimeLapseAnalyzer is null!");
                }
                encoder.interrupted = true;
                if (encoder.codec != null) {
                    try {
                        encoder.codec.signalEndOfInputStream();
                    } catch (IllegalStateException e) {
                        aa_2.e("stop codec but codec error :" + e.getLocalizedMessage());
                    }
                }
                GLES20.glDeleteProgram(frameRenderer.program.program);
                frameRenderer.program.program = -1;
                eglHelper.release();
                return;
            }
            // The loop also ends as soon as engine.running becomes false.
            for (int index = 0; index < TIME_LAPSE_DURATION && engine.running; index++) {
                long start = System.currentTimeMillis();
                ArrayList<List<Integer>> mask = new ArrayList<>();
                ArrayList<List<Float>> flows = new ArrayList<>();
                SparseArray<AnalysisResult> analysisResult;
                // 首次分析的第一帧
                if (index == 0 && engine.firstFrame) {
                    analysisResult = engine.analyzer.analyseFrame(bitmapSource, mask, flows, Boolean.TRUE);
                    engine.firstFrame = false;
                } else {
                    analysisResult = engine.analyzer.analyseFrame(bitmapSource, mask, flows, Boolean.FALSE);
                }
                // Only the time spent in analyseFrame is added, not drawing or encoding.
                engine.totalCostTime += System.currentTimeMillis() - start;
                engine.analyzedFrames ++;
                // An empty result draws nothing, yet the iteration and analyzedFrames are still
                // counted.
                if (analysisResult.size() > 0) {
                    AnalysisResult result = analysisResult.get(0);
                    // 只处理天空或水面
                    if (result.left != 1 && result.left != 2 && result.left != 3) {
                        if (callback != null) {
                            ((TimeLapseDetectCallback) callback).handleError(20101, "no sky or water");
                        }
                        // Leaves the loop, and end of input is still signalled below.
                        break;
                    }

                    Bitmap result1 = result.frame;
                    if (result1 != null && engine.running) {
                        try {
                            frameRenderer.drawBitmap(result1, result1.getWidth(), result1.getHeight());
                            // Timestamp in nanoseconds, computed as index*1,000,000/30
                            // microseconds times 1000 with integer division. Index 1 gives 33,333
                            // µs, so 33,333,000 ns; index 3 gives exactly 100,000,000 ns.
                            long curFrameTimeNs = index * 1000000L / FRAME_RATE_OUT * 1000L;
                            EGLExt.eglPresentationTimeANDROID(eglHelper.display, eglHelper.surface, curFrameTimeNs);
                            EGL14.eglSwapBuffers(eglHelper.display, eglHelper.surface);
                            // Inside the loop progress reaches at most 98 (89*100/90 truncated);
                            // ReleaseTask sends 100 on success.
                            int process = (int) (index * 100.0 / TIME_LAPSE_DURATION);
                            ResultCallback2 listener = ((TimeLapseDetectCallback) callback).listener;
                            if (listener != null) {
                                listener.onProgress(process);
                            }
                            // The frame returned by the analyzer is recycled right after drawing,
                            // so it cannot be used afterwards.
                            result1.recycle();
                        } catch (IllegalStateException e) {
                            if (callback != null) {
                                ((TimeLapseDetectCallback) callback).handleError(
                                        20112, "mediaCodec running failed " + e.getMessage());
                                break;
                            }
                        }
                    }
                }
            }
            // End of input is signalled however the loop ended, whether finished, broken or
            // stopped.
            MediaCodec codec = engine.encoder.codec;
            if (codec == null) {
                aa_2.e("stop codec but codec null return!");
            } else {
                try {
                    codec.signalEndOfInputStream();
                } catch (IllegalStateException e) {
                    aa_2.e("stop codec but codec error :" + e.getLocalizedMessage());
                }
            }
            // The GL program is deleted and EGL released on this thread, the one that made the
            // context current.
            GLES20.glDeleteProgram(frameRenderer.program.program);
            frameRenderer.program.program = -1;
            eglHelper.release();
        } catch (IOException e) {
            com.bytedance.apm.common.utility.c.p0(e,
                    com.bytedance.apm.common.utility.c.S("video encoder prepare error : "));
            if (callback != null) {
                String errorMessage = "video encoder prepare error : " + e.getMessage();
                ((TimeLapseDetectCallback) callback).handleError(20112, errorMessage);
            }
        }
    }
}
