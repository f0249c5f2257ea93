/*
 * Runs a dedicated GL thread with its own Looper and one EglCore, and draws edited video frames to
 * an on-screen window surface, an encoder input surface, or both. Callers get the RenderHandler
 * through getHandler and send integer-coded messages; handleMessage creates and destroys the
 * display and encoder surfaces, starts and stops encoding, sets the clear color and dispatches
 * frame draws. drawFrame and drawEncoderFrame share the thread's fields: frameProcessor, the two
 * surfaces, the HDR flags and presentationTime. A display or encoder surface must be created by
 * message 0 or 9 before frames draw, because drawFrame returns at once while frameProcessor is
 * null.
 */
package render;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceView;

import app.media2.EffectParams;
import app.media2.ExportRecorder;
import app.media2.FloatRect;
import app.media2.HdrRenderer;
import app.media2.HdrVideoEncoder;
import app.preload.FrameRenderer;
import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor$a_2$a;
import com.huawei.hms.videoeditor.sdk.util.DynamicMetadataParser;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.network.http.EglCore;
import app.network.http.EglWindowSurface;
import app.network.http.GlUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class RenderThread extends Thread {
    /**
     * Held weakly; handlers read the renderer's colorMode from it and skip that step, keeping the
     * previous flag, once the renderer has been collected.
     */
    public final WeakReference<Renderer> rendererRef;
    /**
     * Assigned inside run on the render thread; other threads should read it through getHandler,
     * which waits on handlerReady.
     */
    public RenderHandler handler;
    /**
     * Created lazily when a display or encoder surface is set up and dropped by message 2;
     * drawFrame does nothing while it is null.
     */
    public FrameProcessor frameProcessor;
    public EglCore eglCore;
    public EglWindowSurface displaySurface;
    public EglWindowSurface encoderSurface;
    /**
     * Each draw path copies it into a local before checking it, so the null check and the calls
     * use the same reference even if another thread changes the field.
     */
    public volatile Renderer.RenderCallback renderCallback;
    public WeakReference<ExportRecorder> exportRecorderRef;
    /**
     * Set true by messages 0, 1 and 9 and false by message 2; the display pass in drawFrame is
     * skipped while it is false.
     */
    public boolean surfaceReady = false;
    /**
     * True from message 10 until message 11 or 15; while true every frame is also drawn to
     * encoderSurface.
     */
    public boolean encoding = false;
    public boolean displayHdr = false;
    public boolean encoderHdr = false;
    public FrameListener frameListener;
    /**
     * In microseconds: reset to 0 by message 10, multiplied by 1000 for
     * eglPresentationTimeANDROID, which takes nanoseconds, then advanced from frameRate after each
     * encoded frame.
     */
    public long presentationTime;
    public int frameRate;
    /**
     * Counted down once in run, after the handler exists and EglCore creation has been attempted.
     */
    public final CountDownLatch handlerReady = new CountDownLatch(1);
    /**
     * Stays null until message 17 arrives; holds red, green, blue and alpha as floats from 0 to 1.
     */
    public float[] clearColor;
    /**
     * Set by PendingFrameTask and read and cleared by drawFrame on its next display pass.
     */
    public boolean captureRequested = false;
    public boolean skipDrawAfterCapture = false;
    /**
     * Both objects are reused for every HDR encoded frame instead of being allocated per frame.
     */
    public final EffectParams effectParams = new EffectParams();
    public final FloatRect metadataRect = new FloatRect();

    public interface FrameListener {
    }

    public RenderThread(Renderer renderer) {
        this.rendererRef = new WeakReference<>(renderer);
    }

    /**
     * Waits up to 200 ms for run to publish the handler; on timeout it only logs and still returns
     * the field, which is null if run has not got that far, and on interrupt it returns null.
     */
    public final RenderHandler getHandler() {
        try {
            if (!this.handlerReady.await(200, TimeUnit.MILLISECONDS)) {
                EditorLog.warn("Await Failed");
            }
            return this.handler;
        } catch (InterruptedException e) {
            EditorLog.error(CommonUtils.builderOf("getHandler exception: ").append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * Draws one frame: prepareFrame runs first, then the encoder pass if encoding, then the
     * display pass with optional capture, effects, output and buffer swap. With alsoDrawDisplay
     * false, as message 4 sends, an encoding thread draws only to the encoder; message 14 passes
     * true so both targets get the frame. When both passes run, onFrameRendered is called twice
     * for the same timestamp. Any RuntimeException is logged and the frame dropped while the
     * thread keeps running.
     */
    public static void drawFrame(RenderThread renderThread, long timestampUs, RenderState renderState, boolean alsoDrawDisplay) {
        try {
            System.currentTimeMillis();
            if (renderThread.frameProcessor == null) {
                return;
            }
            HdrRenderer.initCache();
            // The prepared result is stored on renderState so the encoder and display passes use
            // the same prepared frame.
            renderState.renderResult = renderThread.frameProcessor.prepareFrame(renderState);
            if (renderThread.encoding) {
                renderThread.drawEncoderFrame(timestampUs, renderState);
                Renderer.RenderCallback renderCallback = renderThread.renderCallback;
                if (renderCallback != null) {
                    ((FrameRenderer) renderCallback).onFrameRendered(timestampUs);
                }
                if (!alsoDrawDisplay) {
                    return;
                }
            }
            // The display pass needs both a display surface and surfaceReady; message 9 can set
            // surfaceReady while no display surface exists.
            if (renderThread.displaySurface == null || !renderThread.surfaceReady) {
                return;
            }
            System.currentTimeMillis();
            GlUtils.checkGlError("draw start");
            renderThread.displaySurface.makeCurrent();
            // colorMode 1 counts as HDR; the surface's HDR mode is reapplied on every frame, so a
            // change in renderState switches it at once.
            boolean hdr = renderState.colorMode == 1;
            renderThread.displayHdr = hdr;
            renderThread.displaySurface.setHdrMode(hdr);
            // Without a color from message 17 the plain glClear uses whatever clear color the
            // context already has.
            float[] color = renderThread.clearColor;
            if (color != null) {
                GlUtils.clearWithColor(color[0], color[1], color[2], color[3]);
            } else {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
            System.currentTimeMillis();
            System.currentTimeMillis();
            Renderer.RenderCallback renderCallback2 = renderThread.renderCallback;
            if (renderCallback2 != null) {
                ((FrameRenderer) renderCallback2).renderFrame(timestampUs, renderState);
            }
            // The capture reads the frameProcessor framebuffer after the callback has rendered but
            // before applyEffects and renderOutput run for this frame.
            if (renderThread.captureRequested) {
                FrameListener listener = renderThread.frameListener;
                if (listener != null) {
                    FrameProcessor frameProcessor = renderThread.frameProcessor;
                    int texture;
                    int hdrTexture;
                    // In HDR mode the framebuffer texture first goes through
                    // HdrRenderer.renderTexture, and the returned texture is deleted after the
                    // bitmap is read.
                    if (frameProcessor.colorMode == 1) {
                        texture = HdrRenderer.renderTexture(GlUtils.getFramebufferTexture(frameProcessor.framebuffer));
                        hdrTexture = texture;
                    } else {
                        texture = GlUtils.getFramebufferTexture(frameProcessor.framebuffer);
                        hdrTexture = 0;
                    }
                    Bitmap bitmap = GlUtils.readBitmap(texture);
                    // the converted HDR texture is only needed for the capture
                    if (hdrTexture != 0) {
                        GlUtils.deleteTexture(hdrTexture);
                    }
                    ((HuaweiVideoEditor$a_2$a) listener).a(bitmap);
                }
                // The capture is one-shot: the flag is cleared even when no listener was set. If
                // skipDrawAfterCapture is set, this frame is never presented: effects, output,
                // swap and onFrameRendered are all skipped.
                renderThread.captureRequested = false;
                if (renderThread.skipDrawAfterCapture) {
                    renderThread.skipDrawAfterCapture = false;
                    return;
                }
            }
            // renderType 3 skips the effects step but still renders the output.
            if (renderState.renderType != 3) {
                renderThread.frameProcessor.applyEffects(renderState, renderThread.displayHdr);
            }
            // The false flag marks the display target; drawEncoderFrame passes true for the
            // encoder.
            renderThread.frameProcessor.renderOutput(renderState, false, renderThread.displayHdr);
            System.currentTimeMillis();
            System.currentTimeMillis();
            EglWindowSurface eglWindowSurface = renderThread.displaySurface;
            EGL14.eglSwapBuffers(eglWindowSurface.eglCore.eglDisplay, eglWindowSurface.eglSurface);
            System.currentTimeMillis();
            GlUtils.checkGlError("draw done");
            if (renderCallback2 != null) {
                ((FrameRenderer) renderCallback2).onFrameRendered(timestampUs);
            }
            System.currentTimeMillis();
        } catch (RuntimeException e) {
            CommonUtils.logObjectString(e, "frameAvailable error ");
        }
    }

    /**
     * No-op unless encoding; needs encoderSurface from message 9, since message 10 sets encoding
     * on its own, and a RuntimeException from a missing surface is caught and logged below.
     */
    public final void drawEncoderFrame(long timestampUs, RenderState renderState) {
        try {
            if (!this.encoding) {
                return;
            }
            this.encoderSurface.makeCurrent();
            int colorMode = renderState.colorMode;
            System.currentTimeMillis();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            Renderer.RenderCallback renderCallback = this.renderCallback;
            if (renderCallback != null) {
                ((FrameRenderer) renderCallback).renderFrame(timestampUs, renderState);
            }
            if (renderState.renderType != 3) {
                // HDR handling here follows the encoder surface's own HDR flag, not
                // renderState.colorMode.
                this.frameProcessor.applyEffects(renderState, this.encoderSurface.hdr);
            }
            this.frameProcessor.renderOutput(renderState, true, this.encoderSurface.hdr);
            System.currentTimeMillis();
            System.currentTimeMillis();
            EglWindowSurface eglWindowSurface = this.encoderSurface;
            // The stamp is attached before the swap that submits the frame; for example a
            // presentationTime of 33333 µs becomes 33333000 ns.
            EGLExt.eglPresentationTimeANDROID(eglWindowSurface.eglCore.eglDisplay, eglWindowSurface.eglSurface, this.presentationTime * 1000);
            this.presentationTime = com.bytedance.apm.common.utility.c.v0(this.presentationTime, this.frameRate);
            // Metadata is produced only for an HDR encoder surface; the four parameters get the
            // same fixed values on every frame.
            if (this.encoderSurface.hdr) {
                // compute HDR10+ dynamic metadata and hand it to the encoder
                EffectParams effectParams = this.effectParams;
                effectParams.blendMode = 6;
                effectParams.qualityLevel = 6;
                effectParams.peakNits = 1000.0f;
                effectParams.sdrNits = 1000.0f;
                // The framebuffer texture and its queried width and height are handed to
                // computeMetadata, which is given metadataRect as well.
                int texture = GlUtils.getFramebufferTexture(this.frameProcessor.framebuffer);
                int[] size = GlUtils.getTextureSize(texture);
                HdrRenderer.computeMetadata(this.effectParams, texture, size[0], size[1], this.metadataRect);
                DynamicMetadataParser dynamicMetadataParser = new DynamicMetadataParser();
                FloatRect floatRect = this.metadataRect;
                // The rect's four edges are copied into the parser, and the byte array it builds
                // goes to the encoder.
                dynamicMetadataParser.h = floatRect.top;
                dynamicMetadataParser.b = floatRect.left;
                dynamicMetadataParser.d = floatRect.right;
                dynamicMetadataParser.f_3 = floatRect.bottom;
                byte[] build = dynamicMetadataParser.a();
                // The recorder is held weakly; if it was collected or has no encoder, the metadata
                // is dropped but the frame is still swapped.
                ExportRecorder exportRecorder = this.exportRecorderRef.get();
                if (exportRecorder != null) {
                    // Reads the encoder field only while holding the recorder's encoderLock.
                    synchronized (exportRecorder.encoderLock) {
                        HdrVideoEncoder encoder = exportRecorder.encoder;
                        if (encoder != null) {
                            encoder.setHdr10PlusInfo(build);
                        }
                    }
                }
            }
            EglWindowSurface eglWindowSurface2 = this.encoderSurface;
            EGL14.eglSwapBuffers(eglWindowSurface2.eglCore.eglDisplay, eglWindowSurface2.eglSurface);
            System.currentTimeMillis();
            System.currentTimeMillis();
        } catch (RuntimeException e) {
            CommonUtils.logObjectString(e, "draw error:");
        }
    }

    /**
     * Looper.prepare must come first, because the Handler created next binds to the current
     * thread's looper. A failed EglCore is only logged, leaving eglCore null for later surfaces.
     * The latch is released before looping so getHandler can return, and Looper.loop blocks until
     * message 3 quits it, after which the EGL core is released.
     */
    public final void run() {
        Looper.prepare();
        this.handler = new RenderHandler(this);
        if (this.eglCore == null) {
            try {
                this.eglCore = new EglCore();
            } catch (RuntimeException e) {
                CommonUtils.logObjectString(e, "Oops! create EglCore failed!!!!!!!!!!");
            }
        }
        this.handlerReady.countDown();
        Looper.loop();
        EglCore core = this.eglCore;
        if (core != null) {
            core.release();
        }
    }

    /**
     * Holds the thread weakly, and handleMessage drops every message once the thread is gone.
     */
    public static final class RenderHandler extends Handler {
        /**
         * Only code 0 is named; the others are literals: 1 surface changed, 2 surface destroyed, 3
         * quit, 4 draw frame, 9 encoder surface, 10 start encoding, 11 and 15 stop, 12 and 13
         * ignored, 14 draw to both, 16 size check, 17 clear color.
         */
        public static final int MSG_SURFACE_CREATED = 0;
        public final WeakReference<RenderThread> renderThread;

        public RenderHandler(RenderThread renderThread) {
            this.renderThread = new WeakReference<>(renderThread);
        }

        public final void sendFrame(long timestampUs, RenderState renderState) {
            // Splits the 64-bit time into two ints; for example 5000000000 µs gives arg1 1 and
            // arg2 705032704.
            sendMessage(obtainMessage(4, (int) (timestampUs >> 32), (int) timestampUs, renderState));
        }

        /**
         * Queues message 2, then posts a runnable with a fresh latch after it and waits up to 1000
         * ms for that latch to reach zero; the outcome is only logged and the method returns
         * either way.
         */
        public final void sendSurfaceDestroyed() {
            boolean handled;
            sendMessage(obtainMessage(2));
            CountDownLatch countDownLatch = new CountDownLatch(1);
            if (!post(new androidx.camera.video.internal.encoder.d(countDownLatch, 6))) {
                EditorLog.info("waitForDone post runnable failed");
                handled = false;
            } else {
                try {
                    handled = countDownLatch.await(1000, TimeUnit.MILLISECONDS);
                    if (!handled) {
                        EditorLog.warn("waitForDone failed: the waiting time elapsed");
                    }
                } catch (InterruptedException e) {
                    EditorLog.error(CommonUtils.builderOf("waitForDone interrupted:").append(e.getMessage()).toString());
                    handled = false;
                }
            }
            if (!handled) {
                EditorLog.error("sendSurfaceDestroyed wait handled failed");
            }
        }

        public final void handleMessage(Message message) {
            int what = message.what;
            RenderThread thread = this.renderThread.get();
            if (thread != null) {
                if (what == MSG_SURFACE_CREATED) {
                    // Message 0 expects a SurfaceView; if its Surface is null or invalid nothing
                    // changes, including surfaceReady.
                    SurfaceView surfaceView = (SurfaceView) message.obj;
                    Surface viewSurface = surfaceView.getHolder().getSurface();
                    if (viewSurface != null && viewSurface.isValid()) {
                        new WeakReference<>(surfaceView);
                        Renderer renderer = thread.rendererRef.get();
                        if (renderer != null) {
                            // HDR for the display follows the renderer's colorMode being 1.
                            thread.displayHdr = renderer.colorMode == 1;
                        }
                        thread.displaySurface = new EglWindowSurface(thread.eglCore, viewSurface, false, thread.displayHdr);
                        thread.displaySurface.makeCurrent();
                        Renderer.RenderCallback renderCallback = thread.renderCallback;
                        if (renderCallback != null) {
                            FrameRenderer frameRenderer = (FrameRenderer) renderCallback;
                            EditorLog.info("onSurfaceCreated");
                            frameRenderer.getClass();
                            frameRenderer.getClass();
                            // Counts down the editor's latch field only while its count is not
                            // zero.
                            HuaweiVideoEditor huaweiVideoEditor = frameRenderer.editorRef.get();
                            if (huaweiVideoEditor != null) {
                                CountDownLatch countDownLatch = huaweiVideoEditor.h;
                                if (countDownLatch.getCount() != 0) {
                                    countDownLatch.countDown();
                                }
                            }
                        }
                        HdrRenderer.initCache();
                        // An existing frameProcessor is kept, so a repeated create leaves its
                        // framebuffer in place.
                        if (thread.frameProcessor == null) {
                            thread.frameProcessor = new FrameProcessor();
                        }
                        thread.surfaceReady = true;
                    }
                } else if (what == 1) {
                    // Message 1 only logs the new size and marks the surface ready; nothing is
                    // resized here.
                    int width = message.arg1;
                    int height = message.arg2;
                    Renderer.RenderCallback renderCallback2 = thread.renderCallback;
                    if (renderCallback2 != null) {
                        FrameRenderer frameRenderer2 = (FrameRenderer) renderCallback2;
                        EditorLog.info("onSurfaceChanged: width: " + width + " height: " + height);
                        frameRenderer2.getClass();
                    }
                    thread.surfaceReady = true;
                } else if (what == 2) {
                    // Message 2 frees the framebuffer, then destroys the EGL surface, releases the
                    // Surface only when the wrapper owns it, and frees HdrRenderer resources; the
                    // encoder surface is left alone.
                    thread.surfaceReady = false;
                    FrameProcessor frameProcessor = thread.frameProcessor;
                    if (frameProcessor != null) {
                        GlUtils.deleteFramebuffer(frameProcessor.framebuffer);
                        frameProcessor.framebuffer = 0;
                        frameProcessor.colorMode = -1;
                        thread.frameProcessor = null;
                    }
                    EglWindowSurface eglWindowSurface = thread.displaySurface;
                    if (eglWindowSurface != null) {
                        EGL14.eglDestroySurface(eglWindowSurface.eglCore.eglDisplay, eglWindowSurface.eglSurface);
                        eglWindowSurface.eglSurface = EGL14.EGL_NO_SURFACE;
                        // Width and height of -1 make message 16 query EGL again instead of
                        // trusting a stale size.
                        eglWindowSurface.height = -1;
                        eglWindowSurface.width = -1;
                        Surface surface3 = eglWindowSurface.surface;
                        if (surface3 != null) {
                            if (eglWindowSurface.releaseSurface) {
                                surface3.release();
                            }
                            eglWindowSurface.surface = null;
                        }
                        thread.displaySurface = null;
                    }
                    HdrRenderer.releaseResources();
                } else if (what == 3) {
                    // Quitting ends Looper.loop in run, which then releases the EGL core.
                    Looper.myLooper().quit();
                } else if (what == 4) {
                    // the timestamp is split into a high (arg1) and a low (arg2) 32-bit half
                    long timestampUs = (((long) message.arg1) << 32) | (message.arg2 & 0xffffffffL);
                    // Messages whose object is not a RenderState are ignored, and negative times
                    // are clamped to 0.
                    if (message.obj instanceof RenderState) {
                        RenderThread.drawFrame(thread, timestampUs >= 0 ? timestampUs : 0, (RenderState) message.obj, false);
                    }
                } else if (what == 9) {
                    // Message 9 carries the ExportRecorder and the requested encode color mode in
                    // arg1; nothing happens unless the encoder has a valid Surface.
                    if (message.obj instanceof ExportRecorder) {
                        ExportRecorder exportRecorder = (ExportRecorder) message.obj;
                        int encodeColorMode = message.arg1;
                        Surface surface;
                        HdrVideoEncoder hdrVideoEncoder = exportRecorder.encoder;
                        if (hdrVideoEncoder != null) {
                            surface = hdrVideoEncoder.surface;
                        } else {
                            surface = null;
                        }
                        if (surface != null && surface.isValid()) {
                            thread.exportRecorderRef = new WeakReference<>(exportRecorder);
                            int supportColorMode = -1;
                            Renderer renderer2 = thread.rendererRef.get();
                            if (renderer2 != null) {
                                supportColorMode = renderer2.colorMode;
                                // Encoding is HDR only when the renderer supports colorMode 1 and
                                // mode 1 is requested; if the renderer is gone the previous
                                // encoderHdr value is kept.
                                thread.encoderHdr = supportColorMode == 1 && encodeColorMode == 1;
                            }
                            EditorLog.info("Init encode Surface, support colorMode: " + supportColorMode + " encode colorMode: " + encodeColorMode);
                            EglWindowSurface oldEncoderSurface = thread.encoderSurface;
                            if (oldEncoderSurface != null) {
                                EGL14.eglDestroySurface(oldEncoderSurface.eglCore.eglDisplay, oldEncoderSurface.eglSurface);
                                oldEncoderSurface.eglSurface = EGL14.EGL_NO_SURFACE;
                                Surface oldSurface = oldEncoderSurface.surface;
                                // The old Surface is released only when the wrapper owns it and it
                                // differs from the new one, so sending the same encoder surface
                                // again does not release it.
                                if (oldSurface != null && oldSurface != surface && oldEncoderSurface.releaseSurface) {
                                    oldSurface.release();
                                }
                                oldEncoderSurface.surface = null;
                                thread.encoderSurface = null;
                            }
                            thread.encoderSurface = new EglWindowSurface(thread.eglCore, surface, true, thread.encoderHdr);
                            thread.encoderSurface.makeCurrent();
                            HdrRenderer.initCache();
                            if (thread.frameProcessor == null) {
                                thread.frameProcessor = new FrameProcessor();
                            }
                            // This also sets surfaceReady, which turns the display pass back on if
                            // a display surface exists.
                            thread.surfaceReady = true;
                        }
                    }
                } else if (what == 10) {
                    int rate = message.arg1;
                    // Message 10 starts encoding at the frame rate in arg1 and restarts
                    // presentation times at 0; it does not check for an encoder surface.
                    thread.encoding = true;
                    thread.frameRate = rate;
                    thread.presentationTime = 0;
                } else if (what == 11 || what == 15) {
                    // Message 11 destroys the encoder surface and stops encoding, while message 15
                    // only stops, keeping the surface for a later message 10.
                    if (what == 11) {
                        EglWindowSurface eglWindowSurface2 = thread.encoderSurface;
                        if (eglWindowSurface2 != null) {
                            EGL14.eglDestroySurface(eglWindowSurface2.eglCore.eglDisplay, eglWindowSurface2.eglSurface);
                            eglWindowSurface2.eglSurface = EGL14.EGL_NO_SURFACE;
                            eglWindowSurface2.height = -1;
                            eglWindowSurface2.width = -1;
                            Surface surface4 = eglWindowSurface2.surface;
                            if (surface4 != null) {
                                if (eglWindowSurface2.releaseSurface) {
                                    surface4.release();
                                }
                                eglWindowSurface2.surface = null;
                            }
                            thread.encoderSurface = null;
                        }
                    }
                    thread.encoding = false;
                } else if (what == 12 || what == 13) {
                    // accepted but ignored
                } else if (what == 14) {
                    // The mask keeps a negative low half from filling the high bits; for example
                    // 3000000000 µs is sent as arg1 0 and arg2 -1294967296, and masking restores
                    // 3000000000.
                    long timestampUs = (((long) message.arg1) << 32) | (message.arg2 & 0xffffffffL);
                    Object obj2 = message.obj;
                    // A null object draws with a new default RenderState, to both targets.
                    if (obj2 == null) {
                        obj2 = new RenderState();
                    }
                    RenderThread.drawFrame(thread, timestampUs >= 0 ? timestampUs : 0, (RenderState) obj2, true);
                } else if (what == 16) {
                    // Message 16 compares the requested size with the display surface's size and
                    // swaps buffers once when they differ.
                    int requestedWidth = message.arg1;
                    int requestedHeight = message.arg2;
                    EglWindowSurface eglWindowSurface3 = thread.displaySurface;
                    if (eglWindowSurface3 != null) {
                        // The context is made current and its HDR mode refreshed before any query
                        // or swap.
                        eglWindowSurface3.makeCurrent();
                        Renderer renderer3 = thread.rendererRef.get();
                        if (renderer3 != null) {
                            thread.displayHdr = renderer3.colorMode == 1;
                        }
                        thread.displaySurface.setHdrMode(thread.displayHdr);
                        EglWindowSurface eglWindowSurface4 = thread.displaySurface;
                        int width = eglWindowSurface4.width;
                        // For example, requested 1080x1920 against a surface of 1920x1080 fails on
                        // width, the height is never queried, and the buffers are swapped.
                        if (width < 0) {
                            EGLSurface widthSurface = eglWindowSurface4.eglSurface;
                            EglCore widthCore = eglWindowSurface4.eglCore;
                            int[] widthValue = new int[1];
                            // The width is queried only when no cached width exists.
                            EGL14.eglQuerySurface(widthCore.eglDisplay, widthSurface, EGL14.EGL_WIDTH, widthValue, 0);
                            width = widthValue[0];
                        }
                        boolean sizeUnchanged = false;
                        // The height is checked only when the width already matches.
                        if (width == requestedWidth) {
                            EglWindowSurface eglWindowSurface5 = thread.displaySurface;
                            int height = eglWindowSurface5.height;
                            if (height < 0) {
                                EGLSurface heightSurface = eglWindowSurface5.eglSurface;
                                EglCore heightCore = eglWindowSurface5.eglCore;
                                int[] heightValue = new int[1];
                                EGL14.eglQuerySurface(heightCore.eglDisplay, heightSurface, EGL14.EGL_HEIGHT, heightValue, 0);
                                height = heightValue[0];
                            }
                            sizeUnchanged = height == requestedHeight;
                        }
                        if (!sizeUnchanged) {
                            EditorLog.info("surfaceSizeChange swap buffers");
                            EglWindowSurface swapSurface = thread.displaySurface;
                            EGL14.eglSwapBuffers(swapSurface.eglCore.eglDisplay, swapSurface.eglSurface);
                        }
                    }
                } else if (what == 17) {
                    // clear color packed as ARGB
                    int argb = message.arg1;
                    if (thread.clearColor == null) {
                        thread.clearColor = new float[4];
                    }
                    float[] color = thread.clearColor;
                    // For example 0x80FF0000 arrives as a negative int and gives red 1.0, green 0,
                    // blue 0.
                    color[0] = (((float) ((argb >> 16) & 255)) * 1.0f) / 255.0f;
                    color[1] = (((float) ((argb >> 8) & 255)) * 1.0f) / 255.0f;
                    color[2] = (((float) (argb & 255)) * 1.0f) / 255.0f;
                    // The unsigned shift keeps the sign bit from spreading, so alpha 0x80 becomes
                    // 128 and about 0.502.
                    color[3] = (((float) (argb >>> 24)) * 1.0f) / 255.0f;
                } else {
                    // Unknown codes are only logged.
                    CommonUtils.logStringInt("unknown message ", what);
                }
            }
        }
    }
}
