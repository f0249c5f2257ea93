/*
 * Builds a shader program that recolors an input texture through a lookup texture and blends the
 * result with the original by a strength uniform. The constructor hands the vertex and fragment
 * source to ShaderProgram. onLinked then looks up the attribute and uniform locations that drawing
 * code needs to bind its data.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;
import app.network.http.GlUtils;

public final class LutFilterProgram extends ShaderProgram {
    /**
     * These locations stay 0 until onLinked sets them, so they can only be used after it has run.
     */
    public int positionLocation;
    public int texCoordLocation;
    public int inputTextureLocation;
    public int strengthLocation;
    public int lutTextureLocation;

    /**
     * The fragment shader splits blue into 16 levels: blue 0.5 gives 7.5, so slices 7 and 8 are
     * read and mixed half and half by bf. Slice n lies in a grid of tiles 0.015625 wide, four per
     * row, at column n mod 4 and row n div 4, so slice 7 is at (3,1) and slice 8 at (0,2). Red and
     * green place the sample inside the tile, kept 0.5/1024 in from each edge.
     */
    public LutFilterProgram() {
        // The texture coordinate times 15 also picks blocks 0.0625 wide from a 16 by 16 grid. At
        // (0.5, 0.5) xy is 7.5, so blocks 7 and 8 on each axis are blended with weight 0.5, and
        // the table used therefore varies across the frame. Strength 0 keeps the input color,
        // strength 1 takes the looked-up rgb, and alpha always comes from the input.
        super(
                "attribute vec4 aPosition;                                  \n"
                        + "attribute vec4 aTextureCoord;                              \n"
                        + "varying vec2 textureCoordinate;                            \n"
                        + "void main() {                                              \n"
                        + "    gl_Position = aPosition;                               \n"
                        + "    textureCoordinate = aTextureCoord.xy;\n"
                        + "}                                                          \n",
                "precision highp float;\n"
                        + "varying vec2 textureCoordinate;\n"
                        + "\n"
                        + "uniform sampler2D inputTexture;\n"
                        + "uniform sampler2D lutTexture;\n"
                        + "uniform float strength;\n"
                        + "\n"
                        + "void main() {\n"
                        + "    vec4 inputColor = texture2D(inputTexture, textureCoordinate);\n"
                        + "    vec2 xy = textureCoordinate * 15.0;\n"
                        + "    vec2 xy0 = floor(xy);\n"
                        + "    vec2 xy1 = ceil(xy);\n"
                        + "    vec2 xyf = fract(xy);\n"
                        + "\n"
                        + "    float blueColor = inputColor.b * 15.0;\n"
                        + "    float b0 = floor(blueColor);\n"
                        + "    float b1 = ceil(blueColor);\n"
                        + "    float bf = fract(blueColor);\n"
                        + "    vec2 quad1;\n"
                        + "    quad1.y = floor(b0 / 4.0);\n"
                        + "    quad1.x = b0 - (quad1.y * 4.0);\n"
                        + "    vec2 quad2;\n"
                        + "    quad2.y = floor(b1 / 4.0);\n"
                        + "    quad2.x = b1 - (quad2.y * 4.0);\n"
                        + "    vec2 texPos1;\n"
                        + "    texPos1.x = (quad1.x * 0.015625) + 0.5/1024.0 + ((0.015625 - 1.0/1024.0) * inputColor.r);\n"
                        + "    texPos1.y = (quad1.y * 0.015625) + 0.5/1024.0 + ((0.015625 - 1.0/1024.0) * inputColor.g);\n"
                        + "    vec2 texPos2;\n"
                        + "    texPos2.x = (quad2.x * 0.015625) + 0.5/1024.0 + ((0.015625 - 1.0/1024.0) * inputColor.r);\n"
                        + "    texPos2.y = (quad2.y * 0.015625) + 0.5/1024.0 + ((0.015625 - 1.0/1024.0) * inputColor.g);\n"
                        + "\n"
                        + "    vec2 xyOffset00 = vec2(xy0.x, xy0.y) * 0.0625;\n"
                        + "    vec4 color100 = texture2D(lutTexture, texPos1 + xyOffset00);\n"
                        + "    vec4 color200 = texture2D(lutTexture, texPos2 + xyOffset00);\n"
                        + "    vec4 color00 = mix(color100, color200, bf);\n"
                        + "\n"
                        + "    vec2 xyOffset10 = vec2(xy1.x, xy0.y) * 0.0625;\n"
                        + "    vec4 color110 = texture2D(lutTexture, texPos1 + xyOffset10);\n"
                        + "    vec4 color210 = texture2D(lutTexture, texPos2 + xyOffset10);\n"
                        + "    vec4 color10 = mix(color110, color210, bf);\n"
                        + "\n"
                        + "    vec2 xyOffset01 = vec2(xy0.x, xy1.y) * 0.0625;\n"
                        + "    vec4 color101 = texture2D(lutTexture, texPos1 + xyOffset01);\n"
                        + "    vec4 color201 = texture2D(lutTexture, texPos2 + xyOffset01);\n"
                        + "    vec4 color01 = mix(color101, color201, bf);\n"
                        + "\n"
                        + "    vec2 xyOffset11 = vec2(xy1.x, xy1.y) * 0.0625;\n"
                        + "    vec4 color111 = texture2D(lutTexture, texPos1 + xyOffset11);\n"
                        + "    vec4 color211 = texture2D(lutTexture, texPos2 + xyOffset11);\n"
                        + "    vec4 color11 = mix(color111, color211, bf);\n"
                        + "\n"
                        + "    vec4 color = mix(mix(color00, color10, xyf.x), mix(color01, color11, xyf.x), xyf.y);\n"
                        + "\n"
                        + "    gl_FragColor = mix(inputColor, vec4(color.rgb, inputColor.a), strength);\n"
                        + "}\n"
        );
    }

    /**
     * Fetches each location by its GLSL name from programId and passes it, with that name, to
     * GlUtils.checkLocation.
     */
    @Override
    public final void onLinked() {
        positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        GlUtils.checkLocation(positionLocation, "aPosition");

        texCoordLocation = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        GlUtils.checkLocation(texCoordLocation, "aTextureCoord");

        strengthLocation = GLES20.glGetUniformLocation(programId, "strength");
        GlUtils.checkLocation(strengthLocation, "strength");

        inputTextureLocation = GLES20.glGetUniformLocation(programId, "inputTexture");
        GlUtils.checkLocation(inputTextureLocation, "inputTexture");
        lutTextureLocation = GLES20.glGetUniformLocation(programId, "lutTexture");
        GlUtils.checkLocation(inputTextureLocation, "lutTexture");
    }
}
