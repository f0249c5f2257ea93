/*
 * Draws a batch of framebuffer-held frames onto the encoder's EGL surface, from the last stored
 * entry to the first. For each entry it looks up the framebuffer's color texture and draws it with
 * the drawer's program as a four-vertex strip. It then frees that framebuffer, stamps the
 * presentation time stored at the same index and swaps buffers. Both lists are cleared afterwards
 * so the next batch starts empty. The EGL context of eglCore must be current on the calling
 * thread.
 */
package app.codec;

import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;

import app.network.http.GlUtils;
import app.media2.EglCore2;
import app.media2.SurfaceTextureRenderer;
import app.media2.TextureDrawer;

import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * 将缓存的帧倒序绘制到编码器 Surface
 */
public final class ReverseFrameRenderer implements VideoDecoder.FrameListener {
    public final SurfaceTextureRenderer encoder;
    public final EglCore2 eglCore;
    public final ReverseTask task;

    public ReverseFrameRenderer(ReverseTask task, SurfaceTextureRenderer surfaceTextureRenderer, EglCore2 eglCore) {
        this.task = task;
        this.encoder = surfaceTextureRenderer;
        this.eglCore = eglCore;
    }

    public final void renderPendingFrames() {
        final int width = task.width;
        final int height = task.height;
        final TextureDrawer glProgram = encoder.glProgramOwner;
        ArrayList<Integer> byteBufferList = glProgram.handleList;
        int listSize = byteBufferList.size();
        if (byteBufferList.size() <= 0) {
            return;
        }

        // Walks backward so the most recently stored frame reaches the encoder first; index i ties
        // each framebuffer to its entry in timestampList.
        for (int i = listSize - 1; i >= 0; i--) {
            final int frameBufferID = byteBufferList.get(i);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferID);
            int[] tempArray = new int[1];
            // The texture to draw is whatever is attached as color attachment 0 of that
            // framebuffer; the default framebuffer is bound again before drawing.
            GLES20.glGetFramebufferAttachmentParameteriv(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, tempArray, 0);
            int textureID = tempArray[0];
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(0, 0, width, height);
            int program = glProgram.pendingFlags;
            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureID);
            FloatBuffer vertexBuffer = glProgram.vertexBuffer;
            vertexBuffer.position(0);
            // Vertices are interleaved as five floats each, xyz then uv, a 20-byte stride; buffer
            // position 0 feeds the positions and position 3 feeds the texture coordinates.
            GLES20.glVertexAttribPointer(glProgram.positionHandle, 3, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
            GLES20.glEnableVertexAttribArray(glProgram.positionHandle);
            vertexBuffer.position(3);
            GLES20.glVertexAttribPointer(glProgram.texCoordHandle, 2, GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
            GLES20.glEnableVertexAttribArray(glProgram.texCoordHandle);

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glUseProgram(0);

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glFinish();
            // The framebuffer is freed right after glFinish, once drawing from its texture is
            // complete.
            GlUtils.releaseFramebuffer(frameBufferID); //释放 frameBuffer

            long timeStamp = glProgram.timestampList.get(i);
            EglCore2 eglCore = this.eglCore;
            // The time must be set before the swap so the frame sent by eglSwapBuffers carries it.
            EGLExt.eglPresentationTimeANDROID(eglCore.display, eglCore.surface, timeStamp); //设置 pts
            EGL14.eglSwapBuffers(eglCore.display, eglCore.surface);
        }
        glProgram.timestampList.clear();
        byteBufferList.clear();
    }

}
