/*
 * Renders an overlay bitmap as a textured quad into framebufferId, and can copy that framebuffer
 * onto another one with an optional rotation. drawOverlay uploads the bitmap to a texture kept in
 * overlayProperty.textureId, creating it on first use. releaseTexture deletes that texture and
 * resets the id, so the next draw uploads again. drawToFramebuffer copies whatever framebufferId
 * holds, so it shows the overlay only after drawOverlay has drawn into it. These three methods
 * make GLES20 calls and need the GL context current.
 */
package app.media2;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import app.network.http.GlUtils;
import strings.StringBuilders;


public final class OverlayRenderer extends TextureQuad {
    public final MirrorShaderProgram shaderProgram;
    public final OverlayTransform overlayProperty;
    /**
     * Column-major matrix that negates y and adds 1 (index 13 is the y translation), so y 0 maps
     * to 1 and y 1 maps to 0. drawOverlay passes it as the second matrix to setMatrices.
     */
    public final float[] flipMatrix = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f};
    public final float[] transformMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    /**
     * When this is 0, the default framebuffer is used and drawOverlay skips applying the crop
     * coordinates.
     */
    public int framebufferId = 0;
    public int outputWidth = 0;
    public int outputHeight = 0;

    public OverlayRenderer(int framebufferId, int outputWidth, int outputHeight, OverlayTransform overlayProperty) {
        this.overlayProperty = overlayProperty;
        this.shaderProgram = new MirrorShaderProgram();
        this.framebufferId = framebufferId;
        Matrix.setIdentityM(this.mvpMatrix, 0);
        Matrix.setIdentityM(this.transformMatrix, 0);
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
    }

    /**
     * Deletes the texture once and sets the id to 0. A second call then only logs, and the next
     * drawOverlay creates the texture again from the bitmap.
     */
    public final void releaseTexture() {
        if (this.overlayProperty.textureId == 0) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info(" texture not ready now");
            return;
        }
        int[] textures = {this.overlayProperty.textureId};
        StringBuilders.finish(StringBuilders.start("release texture:"), textures[0]);
        if (textures[0] != 0) {
            GLES20.glDeleteTextures(1, textures, 0);
        }
        this.overlayProperty.textureId = 0;
    }

    public final void drawOverlay(int viewW, int viewH) {
        OverlayTransform overlay;
        MirrorShaderProgram shader;
        if (!isValidSize(viewW, viewH)) {
            StringBuilders.joinValues(viewW, "width and height should not null, but width is :", viewH, "\t height is: ");
            return;
        }
        overlay = this.overlayProperty;
        Bitmap bitmap = overlay.bitmap;
        // A missing or recycled bitmap stops the draw before any GL state changes.
        if (bitmap == null || bitmap.isRecycled()) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("Invalid bitmap!");
            return;
        }
        int textureId = overlay.textureId;
        int texId = textureId;
        // With no texture yet, one is made from the bitmap. With an existing texture and a nonzero
        // trackIndex, the bitmap's pixels are written again into it, so the bitmap must keep the
        // size the texture was created with. A trackIndex of 0 reuses the texture as is.
        if (textureId == 0) {
            texId = GlUtils.loadTexture(bitmap);
            overlay.textureId = texId;
            StringBuilders.start("create overlayProperty.texId :").append(overlay.textureId);
        } else if (overlay.trackIndex != 0) {
            if (bitmap.isRecycled()) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("Invalid bitmap!");
            } else {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                System.currentTimeMillis();
                GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap, 6408, 5121);
                GlUtils.checkError("loadImageTexture");
                System.currentTimeMillis();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            }
            overlay.textureId = texId;
        }
        StringBuilder sb3 = StringBuilders.start("onDrawFrame: texid: ").append(overlay.textureId).append(" fboid: ");
        sb3.append(framebufferId);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        shader = shaderProgram;
        shader.use();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlay.textureId);
        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(shader.positionLoc);
        GlUtils.checkError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(shader.positionLoc, 2, GLES20.GL_FLOAT, false, bufferSize, vertexBuffer);
        GlUtils.checkError("glVertexAttribPointer");
        // The crop is written into texCoordBuffer only while dirty is set, and clearing dirty
        // keeps later frames on those coordinates; a crop change needs dirty set again.
        if (overlay.dirty && framebufferId != 0) {
            setTexCoords(overlay.cropLeft, overlay.cropTop, overlay.cropRight, overlay.cropBottom);
            overlay.dirty = false;
        }
        texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(shader.texCoordLoc);
        GlUtils.checkError("glEnableVertexAttribArray");
        // A stride of 8 is two 4-byte floats per vertex.
        GLES20.glVertexAttribPointer(shader.texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        GlUtils.checkError("glVertexAttribPointer");
        float[] mvpMatrix = this.mvpMatrix;
        // Reset to identity each frame, so no earlier transform carries over; the flip matrix goes
        // in as the second matrix.
        Matrix.setIdentityM(mvpMatrix, 0);
        shader.setMatrices(mvpMatrix, this.flipMatrix);
        GLES20.glUniform1f(shader.getUniformLocation("mirrorWeight"), 0.0f);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtils.checkError("glDrawArrays");
        GLES20.glDisableVertexAttribArray(shader.positionLoc);
        androidx.fragment.app.h_2.e(shader.texCoordLoc, GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Copies the content of framebufferId and draws it into targetFramebuffer at the view size.
     * The copy's texture comes from TextureQuad.copyFramebufferTexture and is deleted after the
     * draw, so each call makes and frees one texture.
     */
    public final void drawToFramebuffer(int viewW, int viewH, int targetFramebuffer) {
        if (!isValidSize(viewW, viewH)) {
            StringBuilder sb = new StringBuilder();
            sb.append("width and height should not null, but width is :");
            sb.append(viewW);
            sb.append("\t height is: ");
            sb.append(viewH);
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info(sb.toString());
            return;
        }
        int texId = TextureQuad.copyFramebufferTexture(this.framebufferId, this.outputWidth, this.outputHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebuffer);
        GLES20.glViewport(0, 0, viewW, viewH);

        MirrorShaderProgram shader = this.shaderProgram;
        shader.use();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);

        this.vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(shader.positionLoc);
        GlUtils.checkError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(shader.positionLoc, 2, GLES20.GL_FLOAT, false, this.bufferSize, this.vertexBuffer);
        GlUtils.checkError("glVertexAttribPointer");

        // Unlike in drawOverlay, the crop is applied on every call, whatever dirty holds.
        setTexCoords(this.overlayProperty.cropLeft, this.overlayProperty.cropTop, this.overlayProperty.cropRight, this.overlayProperty.cropBottom);
        this.texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(shader.texCoordLoc);
        GlUtils.checkError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(shader.texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, this.texCoordBuffer);
        GlUtils.checkError("glVertexAttribPointer");

        float[] mvpMatrix = this.mvpMatrix;
        Matrix.setIdentityM(mvpMatrix, 0);
        // When both fields are 0 the quad is drawn without rotation, and when both are 1 it is
        // turned 180 degrees about z. Any other pair turns it 180 degrees about the axis (alpha,
        // timestamp, 0): alpha 1 and timestamp 0 give the x axis, which negates y and mirrors the
        // copy top to bottom. The both-0 pair never reaches rotateM, whose axis would then have
        // zero length.
        if (this.overlayProperty.timestamp == 0.0f && this.overlayProperty.alpha == 0.0f) {
            shader.setMatrices(mvpMatrix, mvpMatrix);
        } else if (this.overlayProperty.timestamp == 1.0f && this.overlayProperty.alpha == 1.0f) {
            Matrix.setIdentityM(this.rotationMatrix, 0);
            Matrix.rotateM(this.rotationMatrix, 0, 180.0f, 0.0f, 0.0f, 1.0f);
            shader.setMatrices(this.rotationMatrix, mvpMatrix);
        } else {
            Matrix.setIdentityM(this.rotationMatrix, 0);
            Matrix.rotateM(this.rotationMatrix, 0, 180.0f, this.overlayProperty.alpha, this.overlayProperty.timestamp, 0.0f);
            shader.setMatrices(this.rotationMatrix, mvpMatrix);
        }
        GLES20.glUniform1f(shader.getUniformLocation("mirrorWeight"), 0.0f);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, this.vertexCount);
        GlUtils.checkError("glDrawArrays");
        GLES20.glDisableVertexAttribArray(shader.positionLoc);
        androidx.fragment.app.h_2.e(shader.texCoordLoc, GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteTextures(1, new int[]{texId}, 0);
    }
}
