/*
 * Stores a level and builds a grain program whose size and luma uniforms are set once, to 1.3 and
 * 0.2.
 */
package app.media2;

import android.opengl.GLES20;

import app.network.http.GlUtils;

public final class UniformPresetEffect extends TextureQuad {
    public int programHandle;
    public float threshold = 0f;
    public GrainShaderProgram uniformProgram;
    public int intensityLevel;

    public UniformPresetEffect(int level) {
        intensityLevel = level;
        uniformProgram = new GrainShaderProgram();
        // Uniform writes apply to the program in use, so it is bound first and unbound afterwards.
        uniformProgram.use();
        GLES20.glUniform1f(uniformProgram.grainSizeHandle, 1.3F);
        GlUtils.checkGlError("glUniform1f");
        GLES20.glUniform1f(uniformProgram.grainLumaHandle, 0.2F);
        GlUtils.checkGlError("glUniform1f");
        GLES20.glUseProgram(0);
    }
}
