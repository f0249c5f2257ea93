package app.media2;

import android.opengl.GLES20;

import app.network.http.GlUtils;

import java.nio.FloatBuffer;

/**
 * Base of the renderers' state and parameter holders: the full-screen quad they draw with (a
 * triangle strip of four vertices, two floats each, and the matching texture coordinates).
 */
public abstract class TextureQuad {
    public final int vertexCount = 4;
    /** Stride of one vertex in bytes. */
    public final int bufferSize = 8;
    public final FloatBuffer vertexBuffer = GlUtils.createFloatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    public final FloatBuffer texCoordBuffer = GlUtils.createFloatBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});

    public static boolean isValidSize(int width, int height) {
        return width > 0 && height > 0;
    }

    /**
     * A new texture holding a copy of the framebuffer's colour buffer (width x height, RGBA).
     */
    public static int copyFramebufferTexture(int framebuffer, int width, int height) {
        int texture = GlUtils.createTextureId();
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GlUtils.checkGlError("copyFramebufferTexture");
        return texture;
    }

    /**
     * Points the quad's texture coordinates at the crop rectangle (0..1 in each axis; 0, 0, 1, 1
     * is the whole texture).
     */
    public final void setTexCoords(float left, float top, float right, float bottom) {
        texCoordBuffer.clear();
        texCoordBuffer.put(new float[]{left, top, right, top, left, bottom, right, bottom});
        texCoordBuffer.position(0);
    }
}
