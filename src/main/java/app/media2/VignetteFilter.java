/*
 * Pairs a pass-through vertex shader with a fragment shader that darkens pixels toward the edges,
 * scaled by the intensity uniform; onLinked reads the attribute and uniform locations once the
 * program is linked.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

/**
 * Vignette Filter
 */
public final class VignetteFilter extends ShaderProgram {

    public int intensityLocation;

    public int aPositionLocation;

    public int aTextureCoordLocation;

    public VignetteFilter() {
        // Centre texel 0.5 gives uv 0.5 and value 0.5^4*16 = 1, so it is unchanged; corner 0 gives
        // uv about 0.083 and value about 0.093, so intensity 2 leaves about 9% brightness.
        // Intensity 0 gives pow 1 and no change.
        super(
                "attribute vec4 aPosition;\n"
                        + "attribute vec4 aTextureCoord;\n"
                        + "varying vec2 textureCoordinate;\n"
                        + "void main() {\n"
                        + "    gl_Position = aPosition;\n"
                        + "    textureCoordinate = aTextureCoord.xy;\n"
                        + "}",
                "precision highp float;\n"
                        + "uniform sampler2D inputTexture;\n"
                        + "varying vec2 textureCoordinate;\n"
                        + "\n"
                        + "uniform float intensity;\n"
                        + "\n"
                        + "void main() {\n"
                        + "    vec4 texColor = texture2D(inputTexture, textureCoordinate);\n"
                        + "\n"
                        + "    vec2 uv = ((textureCoordinate * 2.0 - 1.0) / 1.2 + 1.0) * 0.5;\n"
                        + "\n"
                        + "    float value = uv.x * uv.y * (1.0 - uv.x) * (1.0 - uv.y) * 16.0;\n"
                        + "\n"
                        + "    gl_FragColor = clamp(texColor * pow(value, intensity * 0.5), 0.0, 1.0);\n"
                        + "}");
    }

    @Override
    public final void onLinked() {
        // inputTexture is not looked up, so the sampler keeps its default texture unit 0.
        aPositionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        aTextureCoordLocation = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        intensityLocation = GLES20.glGetUniformLocation(programId, "intensity");
    }
}
