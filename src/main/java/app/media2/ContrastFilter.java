/*
 * Builds a GPU shader program that changes image contrast. The vertex stage passes position and
 * texture coordinate straight through. The fragment stage scales each RGB channel's distance from
 * mid-gray 0.5 by the contrast factor, clamps the result to [0, 1] and keeps alpha. After linking,
 * onLinked caches the attribute and uniform locations that drawing code needs to feed vertices and
 * set the factor.
 */
package app.media2;

import ai.task.ShaderProgram;
import android.opengl.GLES20;

public final class ContrastFilter extends ShaderProgram {

    public int contrastLocation;

    public int positionLocation;
    public int textureCoordLocation;

    public ContrastFilter() {
        // With contrast 2, a channel value of 0.6 becomes 0.7 and 0.8 becomes 1.1, which is
        // clamped to 1.0. A contrast of 1 leaves the color unchanged.
        super("attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nvoid main() {                                              \n    gl_Position = aPosition;                               \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n",
                "precision mediump float;\nvarying highp vec2 textureCoordinate;\n\nuniform sampler2D inputTexture;\nuniform lowp float contrast;\n\nvoid main()\n{\n     lowp vec4 textureColor = texture2D(inputTexture, textureCoordinate);\n     gl_FragColor = vec4(clamp((textureColor.rgb - vec3(0.5)) * contrast + vec3(0.5), 0.0, 1.0), textureColor.w);\n}");
    }

    @Override
    public final void onLinked() {
        this.positionLocation = GLES20.glGetAttribLocation(this.programId, "aPosition");
        this.textureCoordLocation = GLES20.glGetAttribLocation(this.programId, "aTextureCoord");

        this.contrastLocation = GLES20.glGetUniformLocation(this.programId, "contrast");
    }
}
