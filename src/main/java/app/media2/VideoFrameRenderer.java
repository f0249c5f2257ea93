/*
 * Draws video frames in two stages. renderFrame latches the newest frame from a SurfaceTexture on
 * the external texture textureSource.kind and draws it, with the stream's transform, into
 * framebufferId at frameWidth by frameHeight. drawToTarget copies that framebuffer into a texture
 * and draws it into another framebuffer, applying the mirror flags of textureSource. release frees
 * the SurfaceTexture and the external texture.
 */
package app.media2;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import app.util3.CommonUtils;
import app.network.http.GlUtils;

/**
 * Video frame rendering task, this would draw the frame texture onto the FBO
 */
public final class VideoFrameRenderer extends TextureQuad {
    /**
     * Sixteen floats passed as the second matrix in drawToTarget; the constructor overwrites them
     * with an identity matrix, and as the array is static this affects every renderer.
     */
    public static final float[] TEXTURE_COORDS = new float[]{
            0, 1.0f,
            0, 0,
            1.0f, 0,
            0, 0,
            0, 0,
            1.0f, 0,
            0, 0,
            0, 1.0f
    };
    public final RectState textureSource;
    /**
     * Filled each frame by getTransformMatrix and passed to the OES program to map the stream's
     * texture coordinates.
     */
    public final float[] textureMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    /**
     * Scratch matrix rebuilt on each mirrored drawToTarget call.
     */
    public final float[] flipMatrix = new float[16];
    public final int framebufferId;
    public final OesShaderProgram fullFrameProgram;
    public final MirrorShaderProgram frameProgram;

    public final SurfaceTexture surfaceTexture;
    public int frameWidth;
    public int frameHeight;

    public VideoFrameRenderer(int fboId, int width, int height, RectState renderTexture) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info(" new videoRenderer: " + this);
        fullFrameProgram = new OesShaderProgram();
        frameProgram = new MirrorShaderProgram();
        this.textureSource = renderTexture;
        Matrix.setIdentityM(TEXTURE_COORDS, 0);
        Matrix.setIdentityM(mvpMatrix, 0);
        // The SurfaceTexture is bound to the texture name in textureSource.kind, which renderFrame
        // and release also use as that texture.
        surfaceTexture = new SurfaceTexture(renderTexture.kind);
        framebufferId = fboId;
        frameWidth = width;
        frameHeight = height;
    }

    public final void renderFrame(int viewWidth, int viewHeight) {
        if (!isValidSize(viewWidth, viewHeight)) {
            CommonUtils.logIntPair(viewWidth, "width and height should not null, but width is :", viewHeight, "\t height is: ");
            return;
        }
        System.currentTimeMillis();
        String sb = "FBOid :" + framebufferId
                + "  render tex id: " + textureSource.kind + "  this: " + this;
        // The frame is drawn into framebufferId at frame size, not at view size; the view size is
        // only checked.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, frameWidth, frameHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // updateTexImage must come before getTransformMatrix, since the matrix belongs to the
        // frame just latched.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(textureMatrix);
        OesShaderProgram program = fullFrameProgram;
        program.use();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureSource.kind);
        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(program.positionHandle);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(program.positionHandle, 2, GLES20.GL_FLOAT, false, bufferSize, vertexBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");
        // Texture coordinates are rebuilt only when textureSource is marked dirty; the flag is
        // then cleared so later frames reuse the buffer.
        if (textureSource.dirty) {
            setTexCoords(textureSource.left, textureSource.top, textureSource.right, textureSource.bottom);
            textureSource.dirty = false;
        }
        texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(program.texCoordHandle);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        // Stride 8 is two floats of four bytes per coordinate.
        GLES20.glVertexAttribPointer(program.texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");
        GLES20.glUniformMatrix4fv(program.mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GlUtils.checkGlError("glUniformMatrix4fv");
        GLES20.glUniformMatrix4fv(program.texMatrixHandle, 1, false, textureMatrix, 0);
        GlUtils.checkGlError("glUniformMatrix4fv");
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtils.checkGlError("glDrawArrays");
        GLES20.glDisableVertexAttribArray(program.positionHandle);
        GLES20.glDisableVertexAttribArray(program.texCoordHandle);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
        // Unbinding returns drawing to the default framebuffer, and glFlush sends the queued
        // commands to the GPU.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glFlush();
        System.currentTimeMillis();
    }

    public final void release() {
        // A texture name of 0 is skipped when deleting, while the SurfaceTexture is released
        // either way.
        int[] textureId = new int[]{textureSource.kind};
        CommonUtils.logBuilderInt(CommonUtils.newBuilder("release texture:"), textureId[0]);
        surfaceTexture.release();
        if (textureId[0] != 0) {
            GLES20.glDeleteTextures(1, textureId, 0);
        }
    }

    public final void drawToTarget(int viewWidth, int viewHeight, int fboId) {
        if (!isValidSize(viewWidth, viewHeight)) {
            CommonUtils.logIntPair(viewWidth, "width and height should not null, but width is :", viewHeight, "\t height is: ");
            return;
        }
        // The viewport uses the view size here, while the copy is given the frame size.
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        // The returned texture is deleted at the end of this call.
        final int sourceTextureId = TextureQuad.copyFramebufferTexture(framebufferId, frameWidth, frameHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
        MirrorShaderProgram program = frameProgram;
        program.use();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTextureId);
        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(program.positionLoc);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(program.positionLoc, 2, GLES20.GL_FLOAT, false, bufferSize, vertexBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");
        // Unlike renderFrame, coordinates are rebuilt on every call, whatever the dirty flag.
        setTexCoords(textureSource.left, textureSource.top, textureSource.right, textureSource.bottom);
        texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(program.texCoordLoc);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(program.texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");
        float mirrorX = textureSource.mirrorX; // flip horizontally
        float mirrorY = textureSource.mirrorY; // flip vertically
        final float[] textureCoords = TEXTURE_COORDS;
        final float[] m = flipMatrix;
        // Both flags 1 rotate 180 degrees about z, flipping x and y together; both 0 use
        // mvpMatrix, which stays the identity set in the constructor.
        if (mirrorX == 1f && mirrorY == 1f) {
            Matrix.setIdentityM(m, 0);
            Matrix.rotateM(flipMatrix, 0, 180f, 0, 0, 1f);
            program.setMatrices(m, textureCoords);
        } else if (mirrorX == 0f && mirrorY == 0f) {
            program.setMatrices(mvpMatrix, textureCoords);
        } else {
            // One flag set: the rotation axis is (mirrorY, mirrorX, 0), so mirrorX 1 with mirrorY
            // 0 turns 180 degrees about y and mirrors x only.
            Matrix.setIdentityM(m, 0);
            Matrix.rotateM(flipMatrix, 0, 180f, mirrorY, mirrorX, 0f);
            program.setMatrices(m, textureCoords);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtils.checkGlError("glDrawArrays");
        GLES20.glDisableVertexAttribArray(program.positionLoc);
        androidx.fragment.app.h_2.e(program.texCoordLoc, GLES20.GL_TEXTURE_2D,
                0, 0, GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteTextures(1, new int[]{sourceTextureId}, 0);
    }
}
