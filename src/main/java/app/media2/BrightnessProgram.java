/*
 * Defines a GL program that adds one brightness uniform to each RGB channel of the sampled
 * texture, clamps the result to [0, 1] and keeps alpha. onLinked only caches the attribute and
 * uniform locations for the caller to fill at draw time.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

/**
 * 亮度调整着色器程序 / Brightness adjustment shader program.
 * <p>
 * 通过在RGB通道上加上常量值来调整图像的亮度。
 * 正值增加亮度，负值降低亮度。
 * Adjusts image brightness by adding a constant value to RGB channels.
 * Positive values increase brightness, negative values decrease it.
 */
public final class BrightnessProgram extends ShaderProgram {
    public int positionAttribute;
    public int texCoordAttribute;
    public int brightnessUniform;

    public BrightnessProgram() {
        // Example: brightness 0.2 on a channel of 0.9 gives 1.1, which is clamped to 1.0. On a
        // channel of 0.1 it gives 0.3.
        super("attribute vec4 aPosition;                                  \n" +
              "attribute vec4 aTextureCoord;                              \n" +
              "varying vec2 textureCoordinate;                            \n" +
              "void main() {                                              \n" +
              "    gl_Position = aPosition;                               \n" +
              "    textureCoordinate = aTextureCoord.xy;                  \n" +
              "}                                                          \n",
                "precision mediump float;\n" +
                        "varying highp vec2 textureCoordinate;\n" +
                        "uniform sampler2D inputTexture;\n" +
                        "uniform highp float brightness;\n" +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "    lowp vec4 textureColor = texture2D(inputTexture, textureCoordinate);\n" +
                        "    gl_FragColor = vec4(clamp((textureColor.rgb + vec3(brightness)), 0.0, 1.0), textureColor.w);\n" +
                        "}");
    }

    @Override
    public final void onLinked() {
        // Locations are looked up without checks, so a name that is not found leaves -1. The
        // inputTexture sampler is never set here and keeps its link-time value 0, so it samples
        // texture unit 0. brightness also starts at 0, which leaves colours unchanged until it is
        // set.
        positionAttribute = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordAttribute = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        brightnessUniform = GLES20.glGetUniformLocation(programId, "brightness");
    }
}
