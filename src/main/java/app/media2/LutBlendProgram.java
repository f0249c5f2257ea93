/*
 * Blends each pixel toward a color looked up in one of two 512 by 512 lookup textures, each laid
 * out as an 8 by 8 grid of 64 blue slices. The sign of hueAdjust picks the table: inputTexture2
 * when positive, inputTexture3 otherwise. Its magnitude sets how far the output moves from the
 * input color, and the input alpha is kept. onLinked caches attribute and uniform locations once
 * ShaderProgram has linked programId.
 */
package app.media2;

import ai.task.ShaderProgram;
import android.opengl.GLES20;

public final class LutBlendProgram extends ShaderProgram {
    // uniform
    public int inputTexture2Location;
    public int inputTexture3Location;
    public int mhueAdjustLocation;

    // 顶点
    public int positionLocation;
    public int textureCoordLocation;

    /**
     * Blue times 63 picks two neighbouring slices, which are mixed by its fractional part.
     * Example: blue 0.5 gives 31.5, so slice 31 (column 7, row 3) and slice 32 (column 0, row 4)
     * are mixed half and half. Red and green address a point inside the 0.125-wide tile, inset by
     * half a texel so samples stay inside it.
     */
    public LutBlendProgram() {
        super("attribute vec4 aPosition;attribute vec4 aTextureCoord;                              varying vec2 textureCoordinate;                            void main() {                                                  gl_Position = aPosition;                                   textureCoordinate = aTextureCoord.xy;                  }                                                          ",
                "precision highp float;  uniform sampler2D inputTexture; uniform sampler2D inputTexture2; uniform sampler2D inputTexture3;  varying vec2 textureCoordinate; uniform float hueAdjust;  void main() {     float mprogress = abs(hueAdjust);     vec4 inputColor = texture2D(inputTexture, textureCoordinate);      float blueColor = inputColor.b * 63.0;      vec2 quad1;     quad1.y = floor(floor(blueColor) / 8.0);     quad1.x = floor(blueColor) - (quad1.y * 8.0);      vec2 quad2;     quad2.y = floor(ceil(blueColor) / 7.9999);     quad2.x = ceil(blueColor) - (quad2.y * 8.0);      vec2 uv1;     uv1.x = (quad1.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * inputColor.r);     uv1.y = (quad1.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * inputColor.g);      vec2 uv2;     uv2.x = (quad2.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * inputColor.r);     uv2.y = (quad2.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * inputColor.g);      float alpha = fract(blueColor);    vec4 newColor = vec4(0.0);     if (hueAdjust > 0.0){          vec4 newColor1 = texture2D(inputTexture2, uv1);         vec4 newColor2 = texture2D(inputTexture2, uv2);         newColor = mix(newColor1, newColor2, alpha);     } else {          vec4 newColor1 = texture2D(inputTexture3, uv1);         vec4 newColor2 = texture2D(inputTexture3, uv2);         newColor = mix(newColor1, newColor2, alpha);     }      gl_FragColor = mix(inputColor, vec4(newColor.rgb, inputColor.w), mprogress); }");
    }

    @Override
    public final void onLinked() {
        // Looked up only after linking; GLES returns -1 for a name the linked program does not
        // use.
        positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        textureCoordLocation = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        mhueAdjustLocation = GLES20.glGetUniformLocation(programId, "hueAdjust");
        inputTexture2Location = GLES20.glGetUniformLocation(programId, "inputTexture2");
        inputTexture3Location = GLES20.glGetUniformLocation(programId, "inputTexture3");
    }
}
