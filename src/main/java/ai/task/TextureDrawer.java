/*
 * Draws a Bitmap as a full-viewport quad using the ShaderProgram2 shaders. Each drawBitmap call
 * uploads the bitmap into a new texture, binds the vertex and texture-coordinate buffers and both
 * matrices, draws a four-vertex triangle strip, then deletes the texture. The caller must set
 * program and fill both matrices before drawing. The call needs the GL context current on the same
 * thread that built the program.
 */
package ai.task;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import app.network.http.GlUtils;
import android.opengl.GLUtils;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class TextureDrawer {
    public final FloatBuffer vertexBuffer;

    /**
     * In a strip, the two triangles share the middle two of the four vertices.
     */
    public final int vertexCount = 4;

    /**
     * Eight bytes: two floats per vertex, tightly packed.
     */
    public final int vertexStride = 2 * Float.BYTES;

    public ShaderProgram2 program;

    public FloatBuffer texCoordBuffer;

    /**
     * The pairs line up with vertexArray in order, so texture (0,0) lands on clip corner (-1,-1)
     * and (1,1) on (1,1) before uTexMatrix is applied.
     */
    public float[] texCoordArray = new float[]{
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f,
    };

    /**
     * Both matrices go to glUniformMatrix4fv as they stand. If left all zero, uMVPMatrix collapses
     * every vertex to the origin and nothing visible is drawn.
     */
    public final float[] mvpMatrix = new float[16];

    public final float[] texMatrix = new float[16];

    public TextureDrawer() {
        final float[] vertexArray = new float[]{
                -1f, -1f,
                1f, -1f,
                -1f, 1f,
                1f, 1f,
        };
        vertexBuffer = GlUtils.createFloatBuffer(vertexArray);
        texCoordBuffer = GlUtils.createFloatBuffer(texCoordArray);
    }


    public void drawBitmap(Bitmap bitmap, int width, int height) {
        int texture = 0;
        // A recycled bitmap leaves texture at 0, which the check below turns into a logged early
        // return before any draw state is set.
        if (!bitmap.isRecycled()) {
            int[] texturesArray = new int[1];
            GLES20.glGenTextures(1, texturesArray, 0);
            GlUtils.checkGlError("glGenTexture");
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texturesArray[0]);
            // Filtering mode for minifying and magnifying
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Wrapping mode on the u,v,w (x,y,z) coordinates (s,t,r)
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // Uploads level 0, taking size and format from the bitmap into the texture still bound
            // from the glBindTexture above.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            texture = texturesArray[0];
        }

        if (texture == 0) {
            aa_2.e("drawBitmap invalid texture");
            return;
        }
        GLES20.glUseProgram(program.program);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GlUtils.checkGlError("glBindTexture");
        // The sampler reads unit 0, matching the glActiveTexture(GL_TEXTURE0) call above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program.program, "sTexture"), 0);
        GlUtils.checkGlError("glUniform1i");

        GLES20.glViewport(0, 0, width, height);
        ((Buffer) vertexBuffer).position(0);

        // Both buffers are rewound to 0 before being passed, because glVertexAttribPointer reads
        // from the buffer's current position.
        GLES20.glEnableVertexAttribArray(program.positionLocation);
        GlUtils.checkGlError("drawBitmap glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(program.positionLocation, 2, GLES20.GL_FLOAT,
                false, vertexStride, vertexBuffer);
        GlUtils.checkGlError("drawBitmap glVertexAttribPointer");

        ((Buffer) texCoordBuffer).position(0);
        GLES20.glEnableVertexAttribArray(program.texCoordLocation);
        GlUtils.checkGlError("drawBitmap glEnableVertexAttribArray");

        GLES20.glVertexAttribPointer(program.texCoordLocation, 2, GLES20.GL_FLOAT,
                false, 2 * Float.BYTES, texCoordBuffer);
        GlUtils.checkGlError("drawBitmap glVertexAttribPointer");
        GLES20.glUniformMatrix4fv(program.mvpMatrixLocation, 1, false, mvpMatrix, 0);
        GlUtils.checkGlError("glUniformMatrix4fv");
        GLES20.glUniformMatrix4fv(program.texMatrixLocation, 1, false, texMatrix, 0);
        GlUtils.checkGlError("glUniformMatrix4fv");
        // Mirroring is off and fade is 0, so the texture is drawn unflipped at full strength.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program.program, "mirrorWeight"), 0f);
        GlUtils.checkGlError("glUniform1f");
        float fadeAmount = 0f;
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program.program, "fadeAmount"), fadeAmount);
        GlUtils.checkGlError("glUniform1f");

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtils.checkGlError("drawBitmap glDrawArrays");
        GLES20.glDisableVertexAttribArray(program.positionLocation);
        GLES20.glDisableVertexAttribArray(program.texCoordLocation);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        int[] textures = new int[]{texture};
        // The texture is deleted on every call, so each frame pays for a fresh upload.
        GLES20.glDeleteTextures(1, textures, 0);

        aa_2.e("drawBitmap end");
    }
}
