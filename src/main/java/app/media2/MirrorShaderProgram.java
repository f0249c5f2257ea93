/*
 * Builds a GL ES 2.0 program that draws a texture, optionally flipped horizontally and faded, and
 * looks up its attribute and uniform locations once linked. The vertex shader transforms aPosition
 * by uMVPMatrix and the texture coordinate by uTexMatrix. When mirrorWeight exceeds 0.5, it
 * mirrors x to 1 - x. The fragment shader scales the sampled RGBA by 1 - fadeAmount. setMatrices
 * relies on the locations filled by onLinked and applies to whichever program is currently in use.
 */
package app.media2;

import ai.task.ShaderProgram;
import android.opengl.GLES20;
import app.network.http.GlUtils;

public final class MirrorShaderProgram extends ShaderProgram {
    public int mvpMatrixLoc;
    public int positionLoc;
    public int texCoordLoc;
    public int texMatrixLoc;

    public MirrorShaderProgram() {
        // Example: with mirrorWeight 1.0, x 0.2 samples at 0.8. fadeAmount 0.25 keeps 75% of every
        // channel, alpha included. Neither uniform gets a location here, so both keep GL's default
        // of 0 unless set elsewhere.
        super("uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nuniform float mirrorWeight;\nattribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 vTextureCoord;                            \nvoid main() {                                              \n    gl_Position = uMVPMatrix * aPosition;                               \n    vec2 originCoord = (uTexMatrix * aTextureCoord).xy; \n    vTextureCoord = mirrorWeight > 0.5 ? vec2(1.0 - originCoord.x, originCoord.y): originCoord ;\n}                                                          \n", "precision highp float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\nuniform float fadeAmount;\nvoid main() {\n    vec4 color = texture2D(sTexture, vTextureCoord);\n    gl_FragColor = vec4((1.0 - fadeAmount) * color.rgba);\n}\n");
    }

    @Override
    public final void onLinked() {
        // Each location is passed with its name to GlUtils.checkLocation right after the lookup.
        int glGetAttribLocation = GLES20.glGetAttribLocation(this.programId, "aPosition");
        this.positionLoc = glGetAttribLocation;
        GlUtils.checkLocation(glGetAttribLocation, "aPosition");
        int glGetAttribLocation2 = GLES20.glGetAttribLocation(this.programId, "aTextureCoord");
        this.texCoordLoc = glGetAttribLocation2;
        GlUtils.checkLocation(glGetAttribLocation2, "aTextureCoord");
        int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        this.mvpMatrixLoc = glGetUniformLocation;
        GlUtils.checkLocation(glGetUniformLocation, "uMVPMatrix");
        int glGetUniformLocation2 = GLES20.glGetUniformLocation(this.programId, "uTexMatrix");
        this.texMatrixLoc = glGetUniformLocation2;
        GlUtils.checkLocation(glGetUniformLocation2, "uTexMatrix");
    }

    public final void setMatrices(float[] mvpMatrix, float[] texMatrix) {
        // Each array is read from offset 0 as a column-major 4x4 matrix, with transpose false,
        // which GL ES 2.0 requires.
        GLES20.glUniformMatrix4fv(this.mvpMatrixLoc, 1, false, mvpMatrix, 0);
        GlUtils.checkGlError("glUniformMatrix4fv");
        GLES20.glUniformMatrix4fv(this.texMatrixLoc, 1, false, texMatrix, 0);
        GlUtils.checkGlError("glUniformMatrix4fv");
    }
}
