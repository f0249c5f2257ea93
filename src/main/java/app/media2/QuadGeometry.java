/*
 * Compiles a pass-through shader pair that draws inputTexture on a quad, using vertex positions as
 * given with no matrix, and keeps the two attribute locations.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

/** Draws a 2D texture unchanged over a quad (a framebuffer copy). */
public final class QuadGeometry extends ShaderProgram {

    public int positionLocation;
    public int texCoordLocation;

    public QuadGeometry() {
        super(
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "    gl_Position = aPosition;\n" +
                "    textureCoordinate = aTextureCoord.xy;\n" +
                "}",
                "precision highp float;\n" +
                "uniform sampler2D inputTexture;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n" +
                "}");
    }

    @Override
    public void onLinked() {
        // The locations are not checked, and a name the linked program lacks yields -1.
        positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(programId, "aTextureCoord");
    }

    /** Makes the program current. */
    public void bind() {
        // Only makes the program current; attributes, the sampler and the bound texture are left
        // for the caller to set.
        use();
    }
}
