/*
 * Creates and owns the GPU resources of a scaling and luminance pipeline. These are four shader
 * programs, a 16-byte shader storage buffer, a 256x1 RGBA16F texture and an optional LUT texture.
 * The constructor calls init at once, so a GL context must be current then. ready is true only
 * between a completed init and release. release frees each resource that is set and zeroes or
 * nulls its field, so a second call frees nothing more.
 */
package app.media2;

import android.opengl.GLES20;
import android.opengl.GLES31;

import java.nio.ByteBuffer;

import app.network.http.GlUtils;

public final class QuadPipeline {
    public int bufferId;
    public BilinearScaleProgram boxProgram;
    public LuminanceHistogramProgram copyProgram;
    public LuminanceMeanShader blendProgram;
    public LutShader maskProgram;
    public int lutTexture = 0;
    public int pendingWidth = 0;
    public int pendingHeight = 0;
    public boolean ready;

    public IntBounds exposureBuffer;

    public QuadPipeline() {
        ready = false;

        init();
    }

    public final void init() {
        // bufferId holds a byte size, not a GL buffer name: 16 bytes, room for four ints.
        bufferId = 16;  // size in bytes

        boxProgram = new BilinearScaleProgram();
        copyProgram = new LuminanceHistogramProgram();
        blendProgram = new LuminanceMeanShader();
        maskProgram = new LutShader();
        exposureBuffer = new IntBounds();

        exposureBuffer.x = GlUtils.createBuffer(bufferId);
        // ByteBuffer.allocate gives zero-filled bytes, so the storage buffer starts as all zeros.
        ByteBuffer byteBuff = ByteBuffer.allocate(bufferId);
        {
            GLES20.glBindBuffer(GLES31.GL_SHADER_STORAGE_BUFFER, exposureBuffer.x);
            GLES20.glBufferSubData(GLES31.GL_SHADER_STORAGE_BUFFER, 0, bufferId, byteBuff);
            GlUtils.checkError("glBufferSubData");
            // The storage buffer binding is reset to 0 so later buffer calls do not act on this
            // buffer by accident.
            GLES20.glBindBuffer(GLES31.GL_SHADER_STORAGE_BUFFER, 0);
        }

        // depth holds the texture id and layer holds its width of 256.
        exposureBuffer.depth = GlUtils.createTexture(256, 1, GLES31.GL_RGBA16F);
        exposureBuffer.layer = 256;
        ready = true;
    }

    public final void release() {
        if (exposureBuffer.x != 0) {
            int[] bufferIds = {exposureBuffer.x};
            if (exposureBuffer.x != 0) GLES20.glDeleteBuffers(1, bufferIds, 0);
            exposureBuffer.x = 0;
        }

        if (exposureBuffer.depth > 0) {
            GlUtils.deleteTexture(exposureBuffer.depth);
            exposureBuffer.depth = 0;
        }

        // lutTexture is never set by this class; it is freed here only if a caller stored a
        // positive id in it.
        if (lutTexture > 0) {
            GlUtils.deleteTexture(lutTexture);
            lutTexture = 0;
        }

        if (boxProgram != null) {
            boxProgram.release();
            boxProgram = null;
        }
        if (copyProgram != null) {
            copyProgram.release();
            copyProgram = null;
        }
        if (blendProgram != null) {
            blendProgram.release();
            blendProgram = null;
        }
        if (maskProgram != null) {
            maskProgram.release();
            maskProgram = null;
        }
        ready = false;
    }
}
