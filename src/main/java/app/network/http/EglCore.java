/*
 * Sets up an EGL display and an OpenGL ES 3 context on the calling thread and tears them down
 * again. The constructor gets and initialises the default display, picks one RGBA8888 config that
 * can render ES 3 and is recordable, then makes a context from it. Window surfaces built later
 * take eglDisplay and eglConfig from here, so release belongs after they are finished with.
 */
package app.network.http;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;

/**
 * The render thread's EGL display and OpenGL ES 3 context, with a config that window surfaces of the
 * display and of a video encoder can both use.
 */
public final class EglCore {
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLConfig eglConfig;

    public EglCore() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == null || eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE,
                EGLExt.EGL_OPENGL_ES3_BIT_KHR, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is asked for, and a count of 0 means none matched. The display is
        // terminated before throwing so it is not left initialised.
        if (!EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            EGL14.eglTerminate(eglDisplay);
            throw new RuntimeException("unable to find an EGL config");
        }
        eglConfig = configs[0];
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE}, 0);
        if (eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT) {
            EGL14.eglTerminate(eglDisplay);
            throw new RuntimeException("unable to create an EGL context");
        }
    }

    public final void release() {
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is made non-current first so it can be destroyed at once. The fields are
            // reset afterwards, so a second release does nothing.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(eglDisplay);
        }
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
    }
}
