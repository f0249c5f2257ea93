/*
 * Draws the colour texture of an offscreen framebuffer as a blended, transformed quad. The
 * constructor allocates a framebuffer sized to the Transform's width and height. renderFbo reads
 * the texture attached to that framebuffer, binds image.textureId as the framebuffer to draw into,
 * and renders through MirrorShaderProgram with the layer's matrix and opacity. release deletes
 * that framebuffer.
 */
package app.media2;

import android.opengl.GLES20;
import android.opengl.Matrix;


import app.preload.FrameTarget;
import app.util3.CommonUtils;
import app.network.http.GlUtils;
import render.Renderer;

public final class FboRenderer extends TextureQuad {
    public final Transform layer;
    public final MirrorShaderProgram program;
    public final int fboHandle;
    public final float alpha = 1.0f;
    /**
     * Zero makes renderFbo read from its own fboHandle; any other value makes it read the colour
     * attachment of that framebuffer instead.
     */
    public int framebufferId = 0;
    public final float[] orthoMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    public final float[] transformMatrix = new float[16];

    public FboRenderer(Transform t) {
        program = new MirrorShaderProgram();
        layer = t;
        int storageFormat;
        // The storage format passed to createFramebuffer depends on whether the layer is already
        // initialized.
        if (layer.initialized) {
            storageFormat = 34842;
        } else {
            storageFormat = 32856;
        }
        fboHandle = GlUtils.createFramebuffer(t.width, t.height, storageFormat);
        Matrix.setIdentityM(transformMatrix, 0);
    }

    public final void renderFbo(FrameTarget image, Renderer renderer) {
        int width = image.width;
        int height = image.height;
        if (!isValidSize(width, height)) {
            CommonUtils.logIntPair(width, "width and height should not null, but width is :", height, "\t height is: ");
            return;
        }

        int targetFbo = (framebufferId == 0) ? fboHandle : framebufferId;

        System.currentTimeMillis();
        GLES20.glViewport(0, 0, renderer.width, renderer.height);
        // Maps 0..width and 0..height of the image onto clip space, so for a 1920x1080 image the
        // point (1920, 1080) lands at (1, 1). The layer matrix is multiplied on the right, so it
        // transforms vertices before the projection.
        Matrix.orthoM(this.orthoMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
        Matrix.multiplyMM(mvpMatrix, 0, orthoMatrix, 0, layer.getMatrix(), 0);
        
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFbo);
        int[] textureParam = new int[1];
        // Asks GL for the object attached at colour attachment 0 of the source framebuffer; that
        // name is bound below as the input texture on unit 0.
        GLES20.glGetFramebufferAttachmentParameteriv(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME,
                textureParam, 0);
        int inputTextureId = textureParam[0];
        int drawTarget = GLES20.GL_FRAMEBUFFER;
        GLES20.glBindFramebuffer(drawTarget, image.textureId);
        program.use();
        int blendEnabled = 3042;
        GLES20.glEnable(blendEnabled);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int target = 3553;
        GLES20.glBindTexture(target, inputTextureId);
        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(program.positionLoc);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(program.positionLoc, 2, GLES20.GL_FLOAT, false, bufferSize, vertexBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");
        texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(program.texCoordLoc);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(program.texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");
        program.setMatrices(mvpMatrix, transformMatrix);
        GLES20.glUniform1f(program.getUniformLocation("mirrorWeight"), 0.0F);
        
        float abutValue = layer.opacity;
        // fadeAmount is 1 minus the layer opacity, so opacity 0.25 gives 0.75 and a fully opaque
        // layer gives 0; mirrorWeight is held at 0.
        GLES20.glUniform1f(program.getUniformLocation("fadeAmount"), this.alpha - abutValue);
        
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtils.checkGlError("glDrawArrays");
        System.currentTimeMillis();
        int positionAttrib = program.positionLoc;
        // Undoes the attribute, texture, capability and program bindings made above so later draws
        // do not inherit them.
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(program.texCoordLoc);
        GLES20.glBindTexture(target, 0);
        GLES20.glDisable(blendEnabled);
        GLES20.glUseProgram(0);
    }

    public final void release() {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info(".....release......");
        // Restores the full 0..1 texture-coordinate range before deleting the framebuffer.
        setTexCoords(0.0f, 0.0f, 1.0f, 1.0f);
        GlUtils.deleteFramebuffer(this.fboHandle);
    }
}
