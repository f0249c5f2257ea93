/*
 * Creates an external texture with a SurfaceTexture and a Surface on it for a producer to render
 * into, and a TextureDrawer set up to draw that texture. The onFrameAvailable callback sets
 * frameAvailable under frameLock. awaitNewImage waits for the flag, clears it and latches the
 * frame with updateTexImage. release frees the surface, the SurfaceTexture and the texture.
 */
package app.media2;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

/**
 * The decoder's output surface: decoded frames land in an external (OES) texture through
 * surfaceTexture, sized width x height for drawing on. Must be made and used on the thread whose EGL
 * context is current.
 */
public final class SurfaceTextureRenderer implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * This is the deadline for one awaitNewImage call, after which it throws rather than blocking
     * for ever.
     */
    private static final long FRAME_TIMEOUT_MS = 2500L;

    public final int width;
    public final int height;
    public final EffectParams params;
    public final boolean oesInput;
    public final int textureId;
    /** Draws the latched frame; its program samples the external texture with uSTMatrix. */
    public final TextureDrawer glProgramOwner;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    private final Object frameLock = new Object();
    /**
     * Set by onFrameAvailable and cleared by awaitNewImage, both under frameLock, so a frame
     * signalled before the wait begins is found at once.
     */
    private boolean frameAvailable;

    public SurfaceTextureRenderer(int width, int height, EffectParams params, boolean oesInput) {
        this.width = width;
        this.height = height;
        this.params = params;
        this.oesInput = oesInput;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Uses linear filtering and clamp-to-edge wrapping, the only wrap mode external OES
        // textures accept.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        surfaceTexture = new SurfaceTexture(textureId);
        // The listener is attached before the Surface exists, so no frame rendered to it goes
        // unsignalled.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        glProgramOwner = new TextureDrawer(params, oesInput);
        glProgramOwner.oesTextureId = textureId;
        // Builds a separate program that reads uSTMatrix as the texture matrix; its locations are
        // stored unchecked on the drawer, along with the texture name.
        int program = TextureDrawer.createProgram("uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n",
                "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
        glProgramOwner.programId = program;
        glProgramOwner.positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        glProgramOwner.texCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        glProgramOwner.mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        glProgramOwner.texMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * Waits (at most 2.5 s) for the next frame rendered to surface and latches it into the
     * texture; each frame is taken once.
     */
    public void awaitNewImage() {
        synchronized (frameLock) {
            // The remaining time is recomputed on each pass, so after a spurious wake at 1000 ms
            // the next wait is 1500 ms.
            long end = System.currentTimeMillis() + FRAME_TIMEOUT_MS;
            while (!frameAvailable) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new IllegalStateException("frame wait timed out");
                }
                try {
                    frameLock.wait(left);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before failing, so callers further up still see
                    // it.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
            // The flag is cleared before latching, so the next call waits for a new frame.
            frameAvailable = false;
        }
        surfaceTexture.updateTexImage();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // notifyAll wakes a waiter in awaitNewImage; holding the lock keeps the flag and the wake
        // from falling between that waiter's check and its wait.
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    public void release() {
        // The Surface is released first, then the SurfaceTexture it was made from; both are nulled
        // so a later release skips them.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
    }
}
