/*
 * Wraps a compute shader and runs it: setGroupSize stores the work group counts, then dispatch
 * launches that many groups and places a memory barrier.
 */
package app.media2;

import android.opengl.GLES31;

import ai.task.ShaderProgram;
import app.network.http.GlUtils;

/**
 * Specialized Compute Shader Program
 */
public class ComputeShaderProgram extends ShaderProgram {
    public int groupX = 1, groupY = 1, groupZ = 1;

    public ComputeShaderProgram(String computeShader) {
        super(computeShader);
    }

    public final void setGroupSize(int x, int y) {
        groupX = x;
        groupY = y;
        groupZ = 1;
    }

    public final void dispatch() {
        GLES31.glDispatchCompute(groupX, groupY, groupZ);
        GlUtils.checkGlError("glDispatchCompute");
        // The barrier makes this dispatch's storage buffer, buffer and image writes visible to GL
        // commands issued after it.
        GLES31.glMemoryBarrier(GLES31.GL_SHADER_STORAGE_BARRIER_BIT
                | GLES31.GL_BUFFER_UPDATE_BARRIER_BIT
                | GLES31.GL_SHADER_IMAGE_ACCESS_BARRIER_BIT);
    }

    public final void dispatch(int x, int y) {
        setGroupSize(x, y);
        dispatch();
    }
}
