/*
 * Keeps a quad of four interleaved position and texture-coordinate vertices plus the GL handles
 * used to draw an external texture through it. The static helpers compile shaders, link a program,
 * and turn any pending GL error into a thrown ga_2. drawFrame relies on programId, oesTextureId
 * and the attribute and uniform handles being assigned elsewhere, since this class leaves them at
 * their initial values. It also owns one half-float framebuffer, rebuilt whenever the drawn size
 * changes.
 */
package app.media2;

import static android.opengl.GLES20.*;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;

import com.huawei.hms.videoeditor.sdk.p.ga_2;

import app.util3.CommonUtils;
import app.network.http.GlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * Draws an external (OES) texture as a full-screen quad. Unless params.qualityLevel is 3 (SDR) and
 * params.blendMode is 1 (BT.709), it renders into a half-float offscreen target first and then passes that
 * through HdrRenderer into the caller's framebuffer.
 */
public final class TextureDrawer {
    public int outputHeight;
    public final ArrayList<Integer> handleList = new ArrayList<>();
    public int outputWidth;
    public int mvpMatrixHandle;
    public int positionHandle;
    public int texCoordHandle;
    public int texMatrixHandle;
    /**
     * Reset to identity on every draw before upload.
     */
    public final float[] mvpMatrix = new float[16];
    public final boolean isOesTexture;
    public final EffectParams params;
    /**
     * Starts as identity and is overwritten each draw by the SurfaceTexture's transform.
     */
    public final float[] texTransformMatrix = new float[16];
    public int programId = 0;
    public int pendingFlags = 0;
    public final FloatBuffer vertexBuffer;
    public int oesTextureId = -12345;
    public int lastFramebuffer = -1;
    public final ArrayList<Long> timestampList = new ArrayList<>();
    /**
     * The value GlUtils.createFramebuffer returned, used to bind it and to get or delete its
     * texture; 0 means none has been made yet.
     */
    public int fboTextureId = 0;
    public int fboWidth = 0;
    public int fboHeight = 0;

    public TextureDrawer(EffectParams effectParams, boolean isOesTexture) {
        this.params = effectParams;
        this.isOesTexture = isOesTexture;
        // Each vertex is 5 floats (20 bytes), xyz then uv. The order bottom-left, bottom-right,
        // top-left, top-right covers the screen as a two-triangle strip.
        float[] vertices = new float[]{
                // x, y, z, u, v
                -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
                1.0f, -1.0f, 0.0f, 1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
                1.0f, 1.0f, 0.0f, 1.0f, 1.0f
        };

        // A direct, native-order buffer, because glVertexAttribPointer reads client memory outside
        // the Java heap; 20 floats × 4 bytes gives 80 bytes.
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // put advances the position, so it is reset to 0 for the first read.
        vertexBuffer.put(vertices).position(0);

        Matrix.setIdentityM(texTransformMatrix, 0);
    }

    /**
     * Returns the shader name, or 0 if compiling fails or checkGlError throws; a failed shader is
     * deleted first, so callers only ever hold a working name.
     */
    public static int compileShader(int shaderType, String source) {
        int shader = 0;
        try {
            shader = glCreateShader(shaderType);
            checkGlError("glCreateShader type=" + shaderType);
            glShaderSource(shader, source);
            glCompileShader(shader);
            int[] compiled = new int[1];
            glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not compile shader " + shaderType + ":");
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error(" " + glGetShaderInfoLog(shader));
                glDeleteShader(shader);
                shader = 0;
            }
        } catch (ga_2 e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("loadShader error " + e);
            glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * status holds 0 as the failure value and later the program name. Each early return deletes
     * the shaders already made, so a 0 result leaks neither.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int status = 0;
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == status) {
            return status;
        }
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader == status) {
            glDeleteShader(vertexShader);
            return status;
        }
        status = glCreateProgram();
        try {
            checkGlError("glCreateProgram");
            // A zero program is only logged here; attaching to it then raises a GL error,
            // checkGlError throws, and the catch returns 0.
            if (status == 0) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not create program");
            }
            glAttachShader(status, vertexShader);
            checkGlError("glAttachShader");
            glAttachShader(status, fragmentShader);
            checkGlError("glAttachShader");
            glLinkProgram(status);
            // The linked program keeps what it needs; the shaders are freed with it.
            glDeleteShader(vertexShader);
            glDeleteShader(fragmentShader);
            int[] linkStatus = new int[1];
            glGetProgramiv(status, GLES20.GL_LINK_STATUS, linkStatus, 0);
            // Any value other than 1 counts as failure; the info log is read before the program is
            // deleted.
            if (linkStatus[0] != 1) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Could not link program: ");
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error(glGetProgramInfoLog(status));
                glDeleteProgram(status);
                status = 0;
            }
        } catch (ga_2 e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("createProgram error " + e);
            glDeleteProgram(status);
            status = 0;
        }
        return status;
    }

    /**
     * glGetError reports one pending error flag; any non-zero code is logged and thrown so the
     * compile or draw aborts at that step.
     */
    public static void checkGlError(String op) {
        int error = glGetError();
        if (error != 0) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(op + ": glError " + error);
            throw new ga_2(op + ": glError " + error);
        }
    }

    /**
     * Needs a current GL context; framebuffer is the final target. A ga_2 from checkGlError ends
     * the draw and is only logged.
     */
    public final void drawFrame(SurfaceTexture surface, int framebuffer, int width, int height) {
        try {
            float[] mvpMatrix = this.mvpMatrix;
            FloatBuffer vertexBuffer = this.vertexBuffer;
            float[] texTransformMatrix = this.texTransformMatrix;
            EffectParams params = this.params;
            if (params.qualityLevel != 3 || params.blendMode != 1) {
                // Rebuilt only when missing or when the size changes: going from 1920×1080 to
                // 1280×720 deletes the old target first. The > 0 test skips deletion while it is
                // still 0.
                if (fboTextureId == 0 || fboWidth != width || fboHeight != height) {
                    if (fboTextureId > 0) {
                        GlUtils.deleteFramebuffer(fboTextureId);
                    }
                    fboTextureId = GlUtils.createFramebuffer(width, height, GLES30.GL_RGBA16F);
                    fboWidth = width;
                    fboHeight = height;
                }
                glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboTextureId);
            } else {
                glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            }
            glViewport(0, 0, width, height);
            // Fetched on every draw because the surface's texture transform can change from frame
            // to frame; the shader receives it through texMatrixHandle.
            surface.getTransformMatrix(texTransformMatrix);
            glClear(GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            glUseProgram(programId);
            checkGlError("glUseProgram");
            glActiveTexture(GLES20.GL_TEXTURE0);
            glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
            // Positions 0 and 3 mark where xyz and uv start inside each 20-byte stride.
            vertexBuffer.position(0);
            glVertexAttribPointer(this.positionHandle, 3, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
            checkGlError("glVertexAttribPointer maPosition");
            glEnableVertexAttribArray(this.positionHandle);
            checkGlError("glEnableVertexAttribArray maPositionHandle");
            vertexBuffer.position(3);
            glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
            checkGlError("glVertexAttribPointer maTextureHandle");
            glEnableVertexAttribArray(this.texCoordHandle);
            checkGlError("glEnableVertexAttribArray maTextureHandle");
            Matrix.setIdentityM(mvpMatrix, 0);
            glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, mvpMatrix, 0);
            glUniformMatrix4fv(this.texMatrixHandle, 1, false, texTransformMatrix, 0);
            glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

            // Same test as before the draw, so the half-float image is forwarded only when it was
            // actually rendered offscreen.
            if (params.qualityLevel != 3 || params.blendMode != 1) {
                int fboTexture = GlUtils.getFramebufferTexture(fboTextureId);
                HdrRenderer.drawHdrToFramebuffer(params, fboTexture, width, height, framebuffer, width, height);
            }
            if (isOesTexture) {
                glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
            }
            checkGlError("glDrawArrays");
            // glFinish blocks until GL has run every queued command, so the frame is complete when
            // drawFrame returns.
            glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glFinish();
        } catch (ga_2 e) {
            CommonUtils.logObjectString(e, "drawFrame error ");
        }
    }
}
