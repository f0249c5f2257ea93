/*
 * Creates an EGL display, an OpenGL ES 2.0 context and a surface. It renders into the given
 * Surface through a window surface or, when none is given, into a pbuffer. initEgl must run before
 * the handles are used and throws ga_2 at the first step that fails. release destroys the surface
 * and context, terminates the display, releases the Surface and resets each handle to its EGL_NO
 * value.
 */
package app.media2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.sdk.p.ga_2;

public final class EglCore {
    /**
     * Owned once passed in: release calls Surface.release on it and clears the field.
     */
    public Surface surface;

    // EGL 显示对象
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;

    // EGL 上下文
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;

    // EGL Surface
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public EglCore(Surface surface) {
        this.surface = surface;
    }

    public final void initEgl() {
        // 0 is EGL_DEFAULT_DISPLAY.
        this.eglDisplay = EGL14.eglGetDisplay(0);
        int hasSurface = 1;
        int[] version = new int[2];
        // The major version goes to index 0 and the minor to index 1 of the same array. On failure
        // the display is reset, so release skips the EGL teardown.
        if(!EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
            this.eglDisplay = EGL14.EGL_NO_DISPLAY;
            throw new ga_2("unable to initialize EGL14");
        }

        // RGBA8888, OpenGL ES 2.0 renderable, window surface type if a Surface was given, else pbuffer
        int[] configAttributes = new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, this.surface != null ? EGL14.EGL_WINDOW_BIT : EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        // Only one matching config is requested, and configs[0] is used for both the context and
        // the surface.
        if(!EGL14.eglChooseConfig(this.eglDisplay, configAttributes, 0, configs, 0, 1, configCount, 0)) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Error GL");
            throw new ga_2("unable to find a suitable EGLConfig");
        }

        // EGL_CONTEXT_CLIENT_VERSION = 2
        this.eglContext = EGL14.eglCreateContext(this.eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // A failed context is set to EGL_NO_CONTEXT before throwing; the display stays initialized
        // so release can still terminate it.
        if (this.eglContext == null || this.eglContext.equals(EGL14.EGL_NO_CONTEXT)) {
            this.eglContext = EGL14.EGL_NO_CONTEXT;
            throw new ga_2("eglCreateContext failed");
        }
        if(this.surface == null) {
            hasSurface = 0;
        }

        // A window surface needs the Surface; without one, a 0 by 0 pbuffer still gives the
        // context a surface.
        if(hasSurface != 0) {
            int[] surfaceAttributes = new int[]{EGL14.EGL_NONE};
            this.eglSurface = EGL14.eglCreateWindowSurface(this.eglDisplay, configs[0], this.surface, surfaceAttributes, 0);
        }
        else {
            // 0 x 0 pbuffer
            this.eglSurface = EGL14.eglCreatePbufferSurface(this.eglDisplay, configs[0], new int[]{EGL14.EGL_WIDTH, 0, EGL14.EGL_HEIGHT, 0, EGL14.EGL_NONE}, 0);
        }

        // Checked after surface creation; the thrown message carries the error code in hex.
        int error = EGL14.eglGetError();
        // 12288 == EGL_SUCCESS
        if(error != 12288) {
            throw new ga_2(androidx.camera.core.impl.a_2.a(error,
                    CommonUtils.buildPair("eglCreateWindowSurface", ": EGL error: 0x")));
        }

        if(this.eglSurface == null) {
            throw new ga_2("surface was null");
        }
    }

    public final void release() {
        if(this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            // The surface is destroyed before the context, then the thread's EGL binding is
            // released and the display terminated.
            EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
            EGL14.eglDestroyContext(this.eglDisplay, this.eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.eglDisplay);
        }

        if(this.surface != null) {
            this.surface.release();
            this.surface = null;
        }

        // Resetting the handles makes a second release skip the EGL calls.
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
