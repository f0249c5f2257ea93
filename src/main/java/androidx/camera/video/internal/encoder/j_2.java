/*
 * Runnable that uses an integer selector to pick one deferred task on a stored target, mostly
 * teardown: freeing a blend renderer's GL program and texture, draining a video codec into a
 * muxer, stopping an export worker thread, releasing a decoder, and a few UI callbacks. Each case
 * casts b to the type it needs, so the target must match the selector. The drain case shares two
 * latches with its encoder: startLatch is counted down once the muxer track is added and started,
 * and finishLatch once the loop ends, whether normally or by an exception.
 */
package androidx.camera.video.internal.encoder;

import android.media.MediaCodec;
import android.opengl.GLES20;
import android.os.HandlerThread;

import ai.task.VideoEncoder;
import app.media2.BlendRenderer;
import app.media2.ExportPipeline;
import app.media2.StickerFrameSource;
import app.util3.CommonUtils;

import ai.task.ShaderProgram;

import com.huawei.hms.videoeditor.sdk.effect.impl.h_2;
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.widget.recycler.scroller.FastScroller;
import io.legado.app.utils.Debounce;

import java.nio.ByteBuffer;

import app.network.http.GlUtils;

public final class j_2 implements Runnable {
    public final int a;
    public final Object b;

    public j_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                EncoderImpl.m((EncoderImpl) this.b);
                return;
            case 1:
                h_2 effect = (h_2) this.b;
                // Holds the effect's monitor, so this teardown cannot interleave with other code
                // synchronized on the same effect.
                synchronized (effect) {
                    BlendRenderer renderer = effect.v;
                    if (renderer != null) {
                        // GL objects are deleted only while the program is ready; ids are zeroed
                        // and the flag cleared, so a second run skips the deletion.
                        if (renderer.programReady) {
                            ShaderProgram program = renderer.program;
                            GLES20.glDeleteProgram(program.programId);
                            program.programId = 0;
                            GlUtils.deleteTexture(renderer.texId);
                            renderer.texId = 0;
                            renderer.programReady = false;
                        }
                        // w is set whenever a renderer exists, even if its program was never
                        // ready.
                        effect.w = true;
                    }
                    return;
                }
            case 2:
                VideoEncoder encoder = (VideoEncoder) this.b;
                // Without a codec nothing runs, and neither latch is counted down.
                if (encoder.codec != null) {
                    try {
                        // Drains encoded output into the muxer until end of stream or until stopped.
                        while (!encoder.stopped) {
                            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                            // The timeout is 50 microseconds, so the loop keeps polling and
                            // notices the stopped flag soon after it is set.
                            int dequeueOutputBuffer = encoder.codec.dequeueOutputBuffer(bufferInfo, 50L);
                            if (dequeueOutputBuffer >= 0) {
                                ByteBuffer byteBuffer = encoder.codec.getOutputBuffers()[dequeueOutputBuffer];
                                // The buffer is written before the end-of-stream check, so the
                                // final buffer still reaches the muxer.
                                encoder.muxer.writeSampleData(encoder.trackIndex, byteBuffer, bufferInfo);
                                // Flag value 4 is the end-of-stream flag, tested as a bit since
                                // other flags may be set with it.
                                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    break;
                                }
                                VideoEncoder.ProgressListener progressListener = encoder.progressListener;
                                if (progressListener != null) {
                                    // Progress is reported as the buffer's presentation time in
                                    // microseconds.
                                    progressListener.onProgress(bufferInfo.presentationTimeUs);
                                }
                                encoder.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                            } else if (dequeueOutputBuffer == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                // The track is added and the muxer started when the format first
                                // changes; writeSampleData relies on trackIndex being set by then,
                                // and other negative codes just poll again.
                                encoder.trackIndex = encoder.muxer.addTrack(encoder.codec.getOutputFormat());
                                encoder.muxer.start();
                                encoder.startLatch.countDown();
                            }
                        }
                        // Exit by stop or by end of stream signals finishLatch; the catch below
                        // does the same on failure.
                        encoder.finishLatch.countDown();
                        return;
                    } catch (Exception e) {
                        CommonUtils.logExceptionBuilder(e, CommonUtils.newBuilder("encoderOutputBuffer error "));
                        encoder.finishLatch.countDown();
                    }
                }
                return;
            case 3:
                ExportPipeline exportPipeline = (ExportPipeline) this.b;
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("release");
                synchronized (exportPipeline.lock) {
                    HandlerThread handlerThread = exportPipeline.workerThread;
                    if (handlerThread != null) {
                        // quitSafely lets messages already due run first, and join then waits, so
                        // release returns only after the worker has ended.
                        handlerThread.quitSafely();
                        try {
                            exportPipeline.workerThread.join();
                        } catch (InterruptedException e) {
                            // On interruption the reference below is still cleared, without
                            // waiting for the thread to end.
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("release  InterruptedException");
                        }
                        exportPipeline.workerThread = null;
                    }
                    return;
                }
            case 4:
                ((StickerFrameSource) this.b).decoder.release();
                return;
            case 5:
                ExportFragment exportFragment = (ExportFragment) this.b;
                exportFragment.F();
                exportFragment.H(exportFragment.D, exportFragment.E);
                // F and then H with D and E run before view n is painted pure black.
                exportFragment.n.setBackgroundColor(exportFragment.getResources().getColor(R.color.pure_black));
                return;
            case 6:
                ReadBookActivity.runPosted((ReadBookActivity) this.b);
                return;
            case 7:
                FastScroller.hide((FastScroller) this.b);
                return;
            default:
                // Any selector outside 0 to 7 fires the debounce.
                Debounce.fire((Debounce) this.b);
                return;
        }
    }
}
