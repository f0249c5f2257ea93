/*
 * Owns an EGL display, an OpenGL ES 2.0 context and one surface. initEgl creates them, using a
 * window surface on the given Surface when one was passed and a 0 by 0 pbuffer otherwise, and
 * release tears them down. initEgl does not make the context current, so the caller must do that
 * before any GL call.
 */
package ai.task;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.huawei.hms.videoeditor.ai.log.aa_2;

public final class EglCore {

    public Surface outputSurface;

    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;

    public EGLContext context = EGL14.EGL_NO_CONTEXT;

    public EGLSurface surface = EGL14.EGL_NO_SURFACE;


    public EglCore(Surface outputSurface) {
        this.outputSurface = outputSurface;
    }

    public void initEgl() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = EGL14.EGL_NO_DISPLAY;
            throw new RuntimeException("unable to initialize EGL14");
        }

        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, 4,
                EGL14.EGL_SURFACE_TYPE, outputSurface != null ? EGL14.EGL_WINDOW_BIT : EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one config is requested, and configs[0] is used for both the context and the
        // surface.
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, configs.length,
                numConfigs, 0) || numConfigs[0] <= 0 || configs[0] == null) {
            aa_2.c("Error GL");
            throw new RuntimeException("unable to find a suitable EGLConfig");
        }

        // Configure context for OpenGL ES 2.0.
        int[] contextAttribs = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        // Passing EGL_NO_CONTEXT as the share argument gives a context that shares no objects with
        // other contexts.
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        if (context == null || context.equals(EGL14.EGL_NO_CONTEXT)) {
            context = EGL14.EGL_NO_CONTEXT;
            throw new RuntimeException("eglCreateContext failed");
        }
        // Create a window surface, and attach it to the Surface we received.
        if (outputSurface != null) {
            int[] surfaceAttribs = {
                    EGL14.EGL_NONE
            };
            surface = EGL14.eglCreateWindowSurface(display, configs[0], outputSurface,
                    surfaceAttribs, 0);
        } else {
            int[] surfaceAttribs = {
                    EGL14.EGL_WIDTH, 0,
                    EGL14.EGL_HEIGHT, 0,
                    EGL14.EGL_NONE
            };

            surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttribs, 0);
        }

        // A single eglGetError reports the error from the last EGL call, and any non-success code
        // is thrown with its value in hex.
        int eglErrorCode = EGL14.eglGetError();
        if (eglErrorCode != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(androidx.camera.core.impl.a_2.a(eglErrorCode,
                    new StringBuilder("eglCreateWindowSurface: EGL error: 0x")));
        }

        if (surface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    /**
     * EGL teardown runs only while display is not EGL_NO_DISPLAY. The Surface given to the
     * constructor is released here as well, so this object owns it. Resetting the handles and
     * nulling the Surface make a second call do nothing.
     */
    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        if (outputSurface != null) {
            outputSurface.release();
            outputSurface = null;
        }

        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }
}
