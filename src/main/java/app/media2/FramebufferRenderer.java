/*
 * Renders a source texture into an offscreen framebuffer texture of a requested size, using the
 * vertex and texture-coordinate buffers inherited from TextureQuad and the program held in quad.
 * The framebuffer is kept across calls and rebuilt only on a size or format change. After drawing,
 * the framebuffer, texture and program bindings are reset to 0, so later GL calls start unbound.
 */
package app.media2;

import android.opengl.GLES10;
import android.opengl.GLES20;

import app.network.http.GlUtils;
import app.util3.CommonUtils;

public final class FramebufferRenderer extends TextureQuad {
    public int format;
    public int framebufferId;
    public int height;
    public final QuadGeometry quad = new QuadGeometry();
    public int width;

    /**
     * Returns without drawing, logging both values, when isValidSize rejects the size. A new size
     * or texture format deletes the previous target and replaces framebufferId.
     */
    public final void drawTexture(int textureId, int targetWidth, int targetHeight) {
        if (!isValidSize(targetWidth, targetHeight)) {
            CommonUtils.logIntPair(targetWidth, "width and height should not null, but width is :", targetHeight, "\t height is: ");
            return;
        }
        int textureFormat = GlUtils.getTextureFormat(textureId);
        // recreate the framebuffer only when size or format changes
        if (this.width != targetWidth || this.height != targetHeight || this.format != textureFormat) {
            this.width = targetWidth;
            this.height = targetHeight;
            this.format = textureFormat;
            GlUtils.deleteFramebufferTexture(this.framebufferId);
            this.framebufferId = GlUtils.createFramebufferTexture(targetWidth, targetHeight, textureFormat);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
        GLES20.glGetFramebufferAttachmentParameteriv(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, new int[1], 0);
        GLES20.glViewport(0, 0, targetWidth, targetHeight);
        GLES10.glActiveTexture(33984);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        QuadGeometry quadGeometry = this.quad;
        quadGeometry.bind();
        this.vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(quadGeometry.positionLocation);
        // Positions use bufferSize as the stride, while texture coordinates use 8 bytes, which is
        // two 4-byte floats per vertex. Both buffers are rewound to position 0 first, because GL
        // reads from the buffer's current position.
        GLES20.glVertexAttribPointer(quadGeometry.positionLocation, 2, GLES20.GL_FLOAT, false, this.bufferSize, this.vertexBuffer);
        this.texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(quadGeometry.texCoordLocation);
        GLES20.glVertexAttribPointer(quadGeometry.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, this.texCoordBuffer);
        // Draws vertexCount vertices as a triangle strip into the bound framebuffer, within a
        // viewport matching the target size.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, this.vertexCount);
        GLES20.glDisableVertexAttribArray(quadGeometry.positionLocation);
        GLES20.glDisableVertexAttribArray(quadGeometry.texCoordLocation);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES10.glActiveTexture(33984);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }
}
