/*
 * Sharpens a texture with a 3x3 kernel in a GLES 2 shader program; onLinked caches the attribute
 * and uniform locations after linking.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

public final class SharpenFilter extends ShaderProgram {
    public int positionLoc, texCoordLoc;
    public int dxLoc, dyLoc;
    public int sharpnessLoc;

    /**
     * The fragment shader computes nine times the centre minus its eight neighbours, offset by dx
     * and dy in texture coordinates. It then mixes from the centre toward that result by sharpness
     * and clamps to 0..1, keeping the centre's alpha. A flat area is unchanged, since 9c − 8c = c.
     * With centre 0.6, neighbours 0.5 and sharpness 0.5, the kernel gives 5.4 − 4.0 = 1.4 and the
     * mix gives 1.0. Sharpness 0 returns the input.
     */
    public SharpenFilter() {
        super("attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nvoid main() {                                              \n    gl_Position = aPosition;                               \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n",
                """
                        precision highp float;
                        varying vec2 textureCoordinate;
                        uniform sampler2D inputTexture;
                        
                        uniform float dx;
                        uniform float dy;
                        uniform float sharpness;
                        
                        void main() {
                            vec4 center = texture2D(inputTexture, textureCoordinate);
                        
                            vec3 mixin =
                                -texture2D(inputTexture, textureCoordinate + vec2(-dx, -dy)).rgb
                                -texture2D(inputTexture, textureCoordinate + vec2(-dx, 0.0)).rgb
                                -texture2D(inputTexture, textureCoordinate + vec2(-dx, +dy)).rgb
                                -texture2D(inputTexture, textureCoordinate + vec2(0.0, -dy)).rgb
                                -texture2D(inputTexture, textureCoordinate + vec2(0.0, +dy)).rgb
                                -texture2D(inputTexture, textureCoordinate + vec2(+dx, -dy)).rgb
                                -texture2D(inputTexture, textureCoordinate + vec2(+dx, 0.0)).rgb
                                -texture2D(inputTexture, textureCoordinate + vec2(+dx, +dy)).rgb
                                + center.rgb * 9.0;
                        
                            gl_FragColor = vec4(clamp(mix(center.rgb, mixin, sharpness), 0.0, 1.0), center.a);
                        }""");
    }

    @Override
    public final void onLinked() {
        positionLoc = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordLoc = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        dxLoc = GLES20.glGetUniformLocation(programId, "dx");
        dyLoc = GLES20.glGetUniformLocation(programId, "dy");
        sharpnessLoc = GLES20.glGetUniformLocation(programId, "sharpness");
    }

}
