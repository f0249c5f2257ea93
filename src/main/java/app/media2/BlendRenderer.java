/*
 * Blends an uploaded bitmap texture with a framebuffer's current contents and draws the result
 * back into that framebuffer. uploadBitmap sets texId. drawBlend then copies the framebuffer into
 * a temporary texture, binds both textures to units 0 and 1 in an order set by isTextureSwapped,
 * draws the quad with a clamped opacity, resets bindings and deletes the copy. The BlendProgram is
 * built lazily on the first valid draw.
 */
package app.media2;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;

import app.network.http.GlUtils;

public final class BlendRenderer extends TextureQuad {
    /**
     * 0 means no bitmap yet, and drawBlend refuses to draw until uploadBitmap has set a positive
     * id.
     */
    public int texId = 0;
    public BlendProgram program;
    public float alpha = 1f;     // [0, 1]
    public boolean programReady = false;
    public boolean useExternalOes = true;

    public BlendRenderer(boolean useExternalOes) {
        this.useExternalOes = useExternalOes;
    }

    public final void drawBlend(int fboId, int width, int height, boolean isTextureSwapped) {
        // A negative framebuffer, a missing texture or a non-positive size is logged and the draw
        // is skipped, with no GL state touched.
        if (fboId < 0 || texId <= 0 || width <= 0 || height <= 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Something invalid, fboId: ")
                    .append(fboId)
                    .append(" texId: ")
                    .append(texId)
                    .append(" width: ")
                    .append(width)
                    .append(" height: ")
                    .append(height);
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString());
            return;
        }

        // The program is built only once, so useExternalOes is read only on the first valid draw
        // and later changes to it have no effect.
        if (!programReady) {
            program = new BlendProgram(useExternalOes);
            programReady = true;
        }

        GLES20.glDisable(GLES20.GL_BLEND);
        // The copy gives the shader a separate texture holding the framebuffer's current contents
        // while the same framebuffer is the draw target.
        int tempTexId = copyFramebufferTexture(fboId, width, height);


        // When swapped, the framebuffer copy is on unit 0 and the bitmap on unit 1; otherwise the
        // bitmap is on unit 0 and the copy on unit 1.
        if (isTextureSwapped) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tempTexId);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);

        } else {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tempTexId);
        }

        ((Buffer) vertexBuffer).position(0);
        GLES20.glEnableVertexAttribArray(program.positionAttribute);
        GlUtils.checkError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(program.positionAttribute,
                2,
                GLES20.GL_FLOAT,
                false,
                bufferSize,
                vertexBuffer);
        GlUtils.checkError("glVertexAttribPointer");

        ((Buffer) texCoordBuffer).position(0);
        GLES20.glEnableVertexAttribArray(program.texCoordAttribute);
        GlUtils.checkError("glEnableVertexAttribArray");
        // A stride of 8 bytes is two floats per vertex, so the texture coordinates are tightly
        // packed.
        GLES20.glVertexAttribPointer(program.texCoordAttribute,
                2,
                GLES20.GL_FLOAT,
                false,
                8,
                texCoordBuffer);
        GlUtils.checkError("glVertexAttribPointer");


        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
        GLES20.glViewport(0, 0, width, height);

        program.use();
        // Alpha is clamped to [0, 1] before upload, so 1.5 becomes 1 and -0.2 becomes 0.
        float opacity = Math.max(0f, Math.min(1f, alpha));
        GLES20.glUniform1f(program.opacityUniform, opacity);
        GlUtils.checkError("glUniform1f");
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtils.checkError("glDrawArrays");

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        GLES20.glDisableVertexAttribArray(program.positionAttribute);
        GLES20.glDisableVertexAttribArray(program.texCoordAttribute);

        // The temporary copy is freed on every call, so each draw allocates and deletes one
        // texture.
        GlUtils.deleteTexture(tempTexId);
    }

    public final void uploadBitmap(Bitmap bitmap) {
        // The previous texture is deleted before the new one is created, so repeated uploads do
        // not accumulate textures; the first call passes 0.
        GlUtils.deleteTexture(texId);
        texId = GlUtils.createTextureFromBitmap(bitmap);
    }
}
