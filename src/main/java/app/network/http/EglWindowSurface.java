package app.network.http;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL window surface on a Surface (the display's or an encoder's input), in the BT.2020 PQ colour
 * space while hdr is set. width and height are -1 until known.
 */
public final class EglWindowSurface {
    public final EglCore eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public Surface surface;
    /** Whether releasing this surface also releases the Surface it draws on. */
    public final boolean releaseSurface;
    public boolean hdr;
    public int width = -1;
    public int height = -1;

    public EglWindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface, boolean hdr) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
        this.hdr = hdr;
        createSurface();
    }

    private void createSurface() {
        // 12445 EGL_GL_COLORSPACE_KHR, 13120 EGL_GL_COLORSPACE_BT2020_PQ_EXT.
        int[] attributes = hdr ? new int[]{12445, 13120, EGL14.EGL_NONE} : new int[]{EGL14.EGL_NONE};
        eglSurface = EGL14.eglCreateWindowSurface(eglCore.eglDisplay, eglCore.eglConfig, surface, attributes, 0);
        if (eglSurface == null) {
            eglSurface = EGL14.EGL_NO_SURFACE;
            throw new RuntimeException("unable to create a window surface");
        }
    }

    public final void makeCurrent() {
        EGL14.eglMakeCurrent(eglCore.eglDisplay, eglSurface, eglSurface, eglCore.eglContext);
    }

    /** Makes the surface again in the colour space of the mode when the mode changes. */
    public final void setHdrMode(boolean hdr) {
        if (this.hdr == hdr || surface == null) {
            return;
        }
        EGL14.eglMakeCurrent(eglCore.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglCore.eglDisplay, eglSurface);
        this.hdr = hdr;
        createSurface();
        makeCurrent();
    }
}
