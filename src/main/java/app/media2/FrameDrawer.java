/*
 * Runs a vignette filter over a target framebuffer in place. It copies the framebuffer's contents
 * into a temporary texture, binds the framebuffer, draws the quad through VignetteFilter with
 * alpha as its intensity, and deletes the temporary texture. The fboId given to the constructor is
 * replaced on each draw by the target's framebuffer.
 */
package app.media2;

import android.opengl.GLES20;

import app.preload.FrameTarget;
import app.util3.CommonUtils;

public final class FrameDrawer extends TextureQuad {
    public int texId;
    public int fboId;
    public VignetteFilter program;

    public FrameDrawer(int fboId) {
        this.fboId = fboId;
        this.program = new VignetteFilter();
    }

    public float alpha = 0f;

    public final void drawFrame(int width, int height, FrameTarget outputTarget) {
        // An invalid size is logged and the draw is skipped before any GL call.
        if (!isValidSize(width, height)) {
            CommonUtils.logIntPair(width, "width and height should not null, but width is :", height, "\t height is: ");
            return;
        }
        fboId = outputTarget.framebuffer;
        // Framebuffer 0 is the default framebuffer, and drawing is skipped for it.
        if (fboId == 0) {
            return;
        }
        CommonUtils.newBuilder("onDrawFrame@@@@111 mTexId:").append(texId)
                .append(" mFboId: ")
                .append(fboId);
        // The copy gives the filter a separate source texture while the same framebuffer is the
        // draw target.
        texId = copyFramebufferTexture(fboId, width, height);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
        GLES20.glViewport(0, 0, width, height);

        program.use();
        {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glVertexAttribPointer(program.aPositionLocation, 2, GLES20.GL_FLOAT, false, bufferSize, vertexBuffer);
            GLES20.glEnableVertexAttribArray(program.aPositionLocation);
            GLES20.glVertexAttribPointer(program.aTextureCoordLocation, 2, GLES20.GL_FLOAT, false, bufferSize, texCoordBuffer);
            GLES20.glEnableVertexAttribArray(program.aTextureCoordLocation);
            // alpha starts at 0 and is uploaded unclamped, so callers must set the intensity they
            // want.
            GLES20.glUniform1f(program.intensityLocation, alpha);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
            GLES20.glDisableVertexAttribArray(program.aPositionLocation);
            androidx.fragment.app.h_2.e(program.aTextureCoordLocation, GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_FRAMEBUFFER, 0);
        }

        // The temporary texture is deleted on every draw, so texId is stale once this method
        // returns.
        int[] deleteList = {texId};
        GLES20.glDeleteTextures(1, deleteList, 0);
    }
}
