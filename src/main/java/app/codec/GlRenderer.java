/*
 * Offscreen OpenGL ES 2 renderer that turns frames delivered to a SurfaceTexture into bitmaps. The
 * constructor sets up an EGL display, a pbuffer surface of the given size and a context made
 * current on the calling thread. It then compiles the external-texture shader program, creates the
 * texture and wraps it in a SurfaceTexture and Surface that producers draw into. Reading a frame
 * takes awaitFrame (wait for onFrameAvailable, then latch the image), drawFrame (draw it as a
 * full-screen quad) and one of the readback methods. frameLock and frameAvailable are the state
 * shared between the producer's callback thread and the reading thread.
 */
package app.codec;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class GlRenderer
        implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Guards frameAvailable; onFrameAvailable notifies on it and awaitFrame waits on it.
     */
    public final Object frameLock;
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface eglSurface;
    public ShaderProgram program;
    /**
     * Set by onFrameAvailable and cleared by awaitFrame after each wait, so each signalled frame
     * is consumed once.
     */
    public boolean frameAvailable;
    public int width;
    public int height;
    /**
     * Direct buffer of width*height*4 bytes, one RGBA pixel each, reused by readBitmap; for
     * example, 1280x720 needs 3,686,400 bytes.
     */
    public ByteBuffer pixelBuffer;
    public android.graphics.SurfaceTexture surfaceTexture;
    public Surface surface;

    /**
     * Later GL calls belong on the thread that builds this object, since the context is made
     * current here. A zero or negative size only logs an error and leaves the EGL handles at their
     * "no" values, with program, surface and pixelBuffer null, so the object cannot be used.
     */
    public GlRenderer(int width, int height) {
        frameLock = new Object();
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;


            this.display = EGL14.eglGetDisplay(0);
            // eglInitialize writes the major version at index 0 and the minor version at index 1
            // of this array.
            int[] version = new int[2];
            if (!EGL14.eglInitialize(this.display, version, 0, version, 1)) {
                this.display = null;
            }

            // Asks for an 8-bit RGBA config that supports ES 2 and pbuffers; only the first match
            // is kept, in configs[0], and both the context and the surface use it.
            int[] attribList = new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            if (!EGL14.eglChooseConfig(this.display, attribList, 0, configs, 0, configs.length, numConfigs, 0)) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Error GL");
            }



            // Client version 2 matches the ES 2 shaders compiled below.
            int[] attrib_list = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
            this.context = EGL14.eglCreateContext(this.display, configs[0], EGL14.EGL_NO_CONTEXT, attrib_list, 0);



            // The pbuffer has the requested size, which is also the area readPixels and readBitmap
            // copy.
            int[] surfaceAttribs = new int[]{EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
            this.eglSurface = EGL14.eglCreatePbufferSurface(this.display, configs[0], surfaceAttribs, 0);

            // Making the context current here is what lets the GL calls below create the program
            // and texture inside it.
            if (!EGL14.eglMakeCurrent(this.display, this.eglSurface, this.eglSurface, this.context)) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("eglMakeCurrent failed");
            }


            ShaderProgram shaderProgram = new ShaderProgram();
            this.program = shaderProgram;

            // The vertex source is compiled first and the fragment source only if that works; a
            // failure at either step, or at linking, leaves programId at 0 and is only logged.
            int vertexShader = ShaderProgram.compileShader(35633, ShaderProgram.VERTEX_SHADER);
            int programId;
            if (vertexShader != 0) {
                int fragmentShader = ShaderProgram.compileShader(35632, ShaderProgram.FRAGMENT_SHADER);
                if (fragmentShader != 0) {
                    programId = GLES20.glCreateProgram();
                    ShaderProgram.checkGlError("glCreateProgram");
                    if (programId == 0) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not create program");
                    }
                    GLES20.glAttachShader(programId, vertexShader);
                    ShaderProgram.checkGlError("glAttachShader");
                    GLES20.glAttachShader(programId, fragmentShader);
                    ShaderProgram.checkGlError("glAttachShader");
                    GLES20.glLinkProgram(programId);
                    // The linked program keeps what it needs; the shaders are freed with it.
                    GLES20.glDeleteShader(vertexShader);
                    GLES20.glDeleteShader(fragmentShader);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    // A failed link deletes the program and stores 0 in its place.
                    if (linkStatus[0] != 1) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not link program: ");
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(GLES20.glGetProgramInfoLog(programId));
                        GLES20.glDeleteProgram(programId);
                        programId = 0;
                    }
                } else {
                    GLES20.glDeleteShader(vertexShader);
                    programId = 0;
                }
            } else {
                programId = 0;
            }
            shaderProgram.program = programId;
            if (programId == 0) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("failed creating program");
            }

            // Attribute and uniform handles are looked up by the names used in the shader sources;
            // -1 means the name was not found, which is only logged.
            shaderProgram.aPositionLocation = GLES20.glGetAttribLocation(shaderProgram.program, "aPosition");
            ShaderProgram.checkGlError("glGetAttribLocation aPosition");
            if (shaderProgram.aPositionLocation == -1) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not get attrib location for aPosition");
            }

            shaderProgram.aTexCoordLocation = GLES20.glGetAttribLocation(shaderProgram.program, "aTextureCoord");
            ShaderProgram.checkGlError("glGetAttribLocation aTextureCoord");
            if (shaderProgram.aTexCoordLocation == -1) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not get attrib location for aTextureCoord");
            }

            shaderProgram.uMvpMatrixLocation = GLES20.glGetUniformLocation(shaderProgram.program, "uMVPMatrix");
            ShaderProgram.checkGlError("glGetUniformLocation uMVPMatrix");
            if (shaderProgram.uMvpMatrixLocation == -1) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not get attrib location for uMVPMatrix");
            }

            shaderProgram.uStMatrixLocation = GLES20.glGetUniformLocation(shaderProgram.program, "uSTMatrix");
            ShaderProgram.checkGlError("glGetUniformLocation uSTMatrix");
            if (shaderProgram.uStMatrixLocation == -1) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not get attrib location for uSTMatrix");
            }

            // The texture is bound as an external OES texture, the kind a SurfaceTexture fills;
            // linear filtering and edge clamping are set for sampling it.
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            shaderProgram.textureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, shaderProgram.textureId);
            ShaderProgram.checkGlError("glBindTexture mTextureID");
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            ShaderProgram.checkGlError("glTexParameter");

            // Frames drawn into surface land in this texture, and registering this object as the
            // listener is what drives frameAvailable.
            this.surfaceTexture = new SurfaceTexture(this.program.textureId);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            this.surface = new Surface(this.surfaceTexture);

            this.pixelBuffer = ByteBuffer.allocateDirect(this.width * this.height * 4);
            this.pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);

        } else {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Error Width Or Height");
        }
    }

    /**
     * Draws the latest latched frame over the whole pbuffer. The SurfaceTexture's transform goes
     * into uSTMatrix, the MVP matrix is reset to identity, and the four vertices are drawn as a
     * triangle strip. glFinish blocks until drawing completes, so a readback that follows sees the
     * frame. Call after awaitFrame, on the thread that holds the context.
     */
    public final void drawFrame() {
        ShaderProgram shaderProgram = this.program;
        SurfaceTexture texture = this.surfaceTexture;
        ShaderProgram.checkGlError("onDrawFrame start");
        texture.getTransformMatrix(shaderProgram.stMatrix);
        GLES20.glClear(16640);
        GLES20.glUseProgram(shaderProgram.program);
        ShaderProgram.checkGlError("glUseProgram");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, shaderProgram.textureId);
        // Each vertex is 5 floats (x, y, z, u, v), 20 bytes. Position 0 feeds three floats to
        // aPosition and position 3 feeds two to aTextureCoord, both with the 20-byte stride.
        shaderProgram.vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(shaderProgram.aPositionLocation, 3, GLES20.GL_FLOAT, false, 20, shaderProgram.vertexBuffer);
        ShaderProgram.checkGlError("glVertexAttribPointer maPosition");
        GLES20.glEnableVertexAttribArray(shaderProgram.aPositionLocation);
        ShaderProgram.checkGlError("glEnableVertexAttribArray maPositionHandle");
        shaderProgram.vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(shaderProgram.aTexCoordLocation, 2, GLES20.GL_FLOAT, false, 20, shaderProgram.vertexBuffer);
        ShaderProgram.checkGlError("glVertexAttribPointer maTextureHandle");
        GLES20.glEnableVertexAttribArray(shaderProgram.aTexCoordLocation);
        ShaderProgram.checkGlError("glEnableVertexAttribArray maTextureHandle");
        Matrix.setIdentityM(shaderProgram.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(shaderProgram.uMvpMatrixLocation, 1, false, shaderProgram.mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(shaderProgram.uStMatrixLocation, 1, false, shaderProgram.stMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        ShaderProgram.checkGlError("glDrawArrays");
        GLES20.glFinish();
    }

    /**
     * Copies the whole pbuffer as RGBA bytes into the caller's buffer, which needs at least
     * width*height*4 bytes of room after clear; rewind leaves it ready to read from index 0.
     */
    public final void readPixels(ByteBuffer buffer) {
        buffer.clear();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
    }

    /**
     * Polls every 5 ms instead of waiting without limit, so the wait also ends once flag.ready is
     * set, even if no frame came. Interrupts are logged and the loop continues. frameAvailable is
     * cleared either way, and updateTexImage then latches the newest image into the texture on the
     * context's thread.
     */
    public final void awaitFrame(GlRenderer.FrameFlag flag) {
        synchronized (this.frameLock) {
            while (!this.frameAvailable && !flag.ready) {
                try {
                    this.frameLock.wait(5L);
                } catch (InterruptedException e) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Interrupt error " + e.getMessage());
                }
            }
            this.frameAvailable = false;
        }


        ShaderProgram.checkGlError("before updateTexImage");
        this.surfaceTexture.updateTexImage();
    }

    /**
     * Swaps in vertexData, whose v coordinates are flipped relative to the default quad, so later
     * drawFrame calls sample the image upside down; for example, the bottom-left corner then
     * samples v=1 instead of v=0.
     */
    public final void uploadVertices() {
        float[] vertexData = this.program.vertexData;
        this.program.vertexBuffer = ByteBuffer.allocateDirect(vertexData.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.program.vertexBuffer.put(vertexData).position(0);
    }

    /**
     * glReadPixels returns rows starting at the bottom, so the -1 vertical scale puts the top row
     * first; the unflipped copy is recycled.
     */
    public final Bitmap getFlippedBitmap() {
        Bitmap raw = readBitmap();
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(1.0f, -1.0f);
        Bitmap bitmap = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true);
        raw.recycle();
        return bitmap;
    }

    /**
     * Returns a new width x height ARGB_8888 bitmap filled from the bytes read into pixelBuffer,
     * with rows still in GL's bottom-first order.
     */
    public final Bitmap readBitmap() {
        pixelBuffer.clear();
        pixelBuffer.rewind();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        pixelBuffer.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixelBuffer);
        return bitmap;
    }

    /**
     * Crops the centred square of the shorter side and flips it vertically. For example, a
     * 720x1280 read starts at y=(1280-720)/2=280 and keeps 720x720, while a 1280x720 read starts
     * at x=280.
     */
    public final Bitmap getSquareBitmap() {
        Bitmap raw = readBitmap();
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(1.0f, -1.0f);
        Bitmap bitmap;
        if (raw.getHeight() > raw.getWidth()) {
            bitmap = Bitmap.createBitmap(raw, 0, (raw.getHeight() - raw.getWidth()) / 2,
                    raw.getWidth(), raw.getWidth(), matrix, true);
        } else {
            bitmap = Bitmap.createBitmap(raw, (raw.getWidth() - raw.getHeight()) / 2, 0,
                    raw.getHeight(), raw.getHeight(), matrix, true);
        }
        raw.recycle();
        return bitmap;
    }

    public final Surface getSurface() {
        return this.surface;
    }

    /**
     * Destroys the EGL objects only when a display was obtained, then resets the handles and frees
     * the Surface and SurfaceTexture; with program set to null the object can no longer draw.
     */
    public final void release() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(this.display, this.eglSurface);
            EGL14.eglDestroyContext(this.display, this.context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.display);
        }

        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        if (this.surface != null) {
            this.surface.release();
        }
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }
        this.program = null;
        this.surface = null;
        this.surfaceTexture = null;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (this.frameLock) {
            this.frameAvailable = true;
            this.frameLock.notifyAll();
        }
    }

    /**
     * Lets another thread end awaitFrame's wait by setting ready.
     */
    public static final class FrameFlag {
        public boolean ready = false;

        public final boolean isReady() {
            return this.ready;
        }
    }

    /**
     * Holds the shader sources, program and texture ids, attribute and uniform handles and the
     * quad's vertex data; its constructor fills only the CPU-side data, while GlRenderer's
     * constructor creates the GL objects.
     */
    public static final class ShaderProgram {
        /**
         * The vertex shader multiplies positions by uMVPMatrix and texture coordinates by
         * uSTMatrix; the fragment shader samples the external texture at the result.
         */
        private static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n";
        private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
        public final float[] vertexData;
        public final float[] mvpMatrix;
        public final float[] stMatrix;
        public int program;
        public int textureId;
        public int aPositionLocation;
        public int aTexCoordLocation;
        public int uMvpMatrixLocation;
        public int uStMatrixLocation;
        public FloatBuffer vertexBuffer;

        public ShaderProgram() {
            // Interleaved x, y, z, u, v for the strip corners bottom-left, bottom-right, top-left
            // and top-right; this unflipped layout is uploaded now, while vertexData keeps the
            // v-flipped copy that uploadVertices uses.
            float[] vertices = new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F};
            this.vertexData = new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 1.0F, 1.0F, -1.0F, 0.0F, 1.0F, 1.0F, -1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F, 0.0F};
            this.mvpMatrix = new float[16];
            this.stMatrix = new float[16];
            // Replaced by the generated texture name in GlRenderer's constructor.
            this.textureId = -12345;
            this.vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.vertexBuffer.put(vertices).position(0);
            // stMatrix starts as identity until the first drawFrame copies in the SurfaceTexture's
            // transform.
            Matrix.setIdentityM(this.stMatrix, 0);
        }

        /**
         * Returns the shader handle, or 0 after logging the info log and deleting the shader when
         * compilation fails.
         */
        public static int compileShader(int shaderType, String source) {
            int shader = GLES20.glCreateShader(shaderType);
            checkGlError("glCreateShader type=" + shaderType);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not compile shader " + shaderType + ":");
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error(" " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }

            return shader;
        }

        /**
         * Only logs, so a GL error never stops the caller; this is why the constructor and
         * drawFrame carry on after failures.
         */
        public static void checkGlError(String op) {
            int error = GLES20.glGetError();
            if (error != 0) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error(op + ": glError " + error);
            }
        }
    }
}
