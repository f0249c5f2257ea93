/*
 * Defines a GL program that mixes each sampled colour with its luminance-weighted grey by the
 * inputLevel uniform, clamps RGB to [0, 1] and keeps alpha. onLinked only caches the locations,
 * leaving the draw code to set inputLevel and bind the source texture.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

/**
 * 饱和度调整着色器程序 / Saturation adjustment shader program.
 * <p>
 * 通过控制灰度与彩色之间的混合比例，调整图像的色彩饱和度。
 * level=0 输出纯灰度，level=1 保持原始饱和度，level>1 增强饱和度。
 * Adjusts image color saturation by blending between grayscale and full-color.
 * level=0 produces full grayscale, level=1 preserves original saturation, >1 boosts it.
 */
public final class SaturationProgram extends ShaderProgram {
    public int positionAttribute;
    public int texCoordAttribute;
    public int levelUniform;

    public SaturationProgram() {
        // Example with level 2 on rgb (0.8, 0.4, 0.2): luminance is about 0.471, and mix gives
        // 2·rgb − grey ≈ (1.13, 0.33, −0.07), which is clamped to (1.0, 0.33, 0.0).
        super("attribute vec4 aPosition;                                  \n" +
              "attribute vec4 aTextureCoord;                              \n" +
              "varying vec2 textureCoordinate;                            \n" +
              "void main() {                                              \n" +
              "    gl_Position = aPosition;                               \n" +
              "    textureCoordinate = aTextureCoord.xy;                  \n" +
              "}                                                          \n",
                "precision highp float;\n" +
                        "varying highp vec2 textureCoordinate;\n" +
                        "uniform sampler2D inputTexture;\n" +
                        "uniform lowp float inputLevel;\n" +
                        "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
                        "void main() {\n" +
                        "    lowp vec4 textureColor = texture2D(inputTexture, textureCoordinate);\n" +
                        "    lowp float luminance = dot(textureColor.rgb, luminanceWeighting);\n" +
                        "    lowp vec3 greyScaleColor = vec3(luminance);\n" +
                        "    gl_FragColor = vec4(clamp(mix(greyScaleColor, textureColor.rgb, inputLevel), 0.0, 1.0), textureColor.w);\n" +
                        "}");
    }

    @Override
    public final void onLinked() {
        // There are no existence checks, so a name the linker dropped returns -1. inputTexture is
        // not assigned, so it keeps its link-time value 0 and reads texture unit 0. inputLevel
        // likewise starts at 0, which outputs pure grey until it is set.
        positionAttribute = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordAttribute = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        levelUniform = GLES20.glGetUniformLocation(programId, "inputLevel");
    }
}
