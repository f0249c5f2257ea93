/*
 * Compiles a shader pair that samples an external OES texture. Vertices are positioned by
 * uMVPMatrix and texture coordinates are transformed by uTexMatrix. It keeps the four attribute
 * and uniform locations that draw calls set.
 */
package app.media2;

import ai.task.ShaderProgram;
import android.opengl.GLES20;
import app.network.http.GlUtils;

/**
 * Draws an external (OES) texture, such as a SurfaceTexture's image, through the MVP and texture
 * matrices.
 */
public final class OesShaderProgram extends ShaderProgram {
    public int positionHandle;
    public int texCoordHandle;
    public int mvpMatrixHandle;
    public int texMatrixHandle;

    public OesShaderProgram() {
        // The fragment shader needs GL_OES_EGL_image_external for samplerExternalOES, and only the
        // xy of the transformed texture coordinate reach it.
        super("uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n",
                "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
    }

    @Override
    public final void onLinked() {
        // Reads all four locations from programId, so it must run once programId holds the linked
        // program; each location is passed with its name to GlUtils.checkLocation.
        positionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
        GlUtils.checkLocation(positionHandle, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        GlUtils.checkLocation(texCoordHandle, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        GlUtils.checkLocation(mvpMatrixHandle, "uMVPMatrix");
        texMatrixHandle = GLES20.glGetUniformLocation(programId, "uTexMatrix");
        GlUtils.checkLocation(texMatrixHandle, "uTexMatrix");
    }
}
