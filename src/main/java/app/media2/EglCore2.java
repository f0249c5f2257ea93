/*
 * Sets up an EGL display, an OpenGL ES 3 context and a window surface that draw into a given
 * Android Surface, and tears them down again. The constructor runs initialize, choose config,
 * create context, then create surface; if context or surface creation fails, it destroys whatever
 * was already made and rethrows. release frees the EGL objects and then the output Surface.
 */
package app.media2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.Objects;

import com.huawei.hms.videoeditor.sdk.p.ga_2;

public final class EglCore2 {
	public EGLContext context = EGL14.EGL_NO_CONTEXT;		// 根上下文
	public EGLSurface surface = EGL14.EGL_NO_SURFACE;
	public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
	public Surface outputSurface = null;

	public EglCore2(Surface surface) {
		// A null surface throws here, before any EGL call is made, so no EGL state needs cleanup.
		this.outputSurface = Objects.requireNonNull(surface);
		display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
		if (display == EGL14.EGL_NO_DISPLAY) {
			throw new ga_2("unable to get EGL14 display");
		}
		int[] version = new int[2];
		// The major version is written to version[0] and the minor version to version[1].
		if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
			display = null;
			throw new ga_2("unable to initialize EGL14");
		}

		// Configure EGL for a recordable OpenGL ES 3 surface, 24-bit RGB.
		int[] attribList = {
				EGL14.EGL_RED_SIZE, 8,
				EGL14.EGL_GREEN_SIZE, 8,
				EGL14.EGL_BLUE_SIZE, 8,
				EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR,
				EGLExt.EGL_RECORDABLE_ANDROID, 1,
				EGL14.EGL_NONE,
		};
		EGLConfig[] configs = new EGLConfig[1];
		int[] numConfigs = new int[1];
		// Only one config is asked for, because configs has length 1. If this fails, no context
		// exists yet, so only the display has to be terminated.
		if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, configs.length, numConfigs, 0)) {
			EGL14.eglTerminate(display);
			throw new ga_2("unable to find RGB888+recordable ES2 EGL config");
		}

		// Context and surface creation share one try block so that the catch can undo either step.
		try {
			// Create a new context.
			context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
					new int[] { EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE }, 0);
			// checkError reads eglGetError, so it must run straight after the call it checks,
			// before another EGL call changes the error state.
			checkError("eglCreateContext");
			if (context == null) {
				throw new ga_2("null context");
			}
			// Create a window surface on the output surface.
			this.surface = EGL14.eglCreateWindowSurface(display, configs[0], this.outputSurface, new int[] { EGL14.EGL_NONE }, 0);
			checkError("eglCreateWindowSurface");
			if (this.surface == null) {
				throw new ga_2("surface was null");
			}
		} catch (RuntimeException e) {
			// The fields start as the NO_* values and only change once a create call returns, so
			// these checks destroy only objects that were actually created.
			if (this.surface != null && this.surface != EGL14.EGL_NO_SURFACE) {
				EGL14.eglDestroySurface(display, this.surface);
			}
			if (context != null && context != EGL14.EGL_NO_CONTEXT) {
				EGL14.eglDestroyContext(display, context);
			}
			// After cleanup the fields go back to the same empty values they had before
			// construction.
			EGL14.eglTerminate(display);
			display = EGL14.EGL_NO_DISPLAY;
			context = EGL14.EGL_NO_CONTEXT;
			this.surface = EGL14.EGL_NO_SURFACE;
			throw e;
		}
	}

	/**
	 * Throws when the last EGL call left an error. For example, an error value of 12291 gives the
	 * message "op: EGL error: 0x3003".
	 */
	public static void checkError(String op) {
		int error = EGL14.eglGetError();
		if (error != EGL14.EGL_SUCCESS) {
			throw new ga_2(op + ": EGL error: 0x" + Integer.toHexString(error));
		}
	}

	public final void release() {
		// The EGL objects are destroyed only while a display is held, but the output Surface is
		// released in either case.
		if (display != EGL14.EGL_NO_DISPLAY) {
			EGL14.eglDestroySurface(display, surface);
			EGL14.eglDestroyContext(display, context);
			// eglReleaseThread drops the calling thread's EGL state before the display is
			// terminated.
			EGL14.eglReleaseThread();
			EGL14.eglTerminate(display);
		}
		outputSurface.release();

		// Resetting the fields makes the EGL block skip on a later release.
		display = EGL14.EGL_NO_DISPLAY;
		context = EGL14.EGL_NO_CONTEXT;
		surface = EGL14.EGL_NO_SURFACE;
		outputSurface = null;
	}
}
