/*
 * Compiles and links a textured-quad GL program once, in the constructor, and records where its
 * position, texture-coordinate and matrix inputs live so a drawer can feed them on each draw. The
 * vertex stage transforms positions by uMVPMatrix and texture coordinates by uTexMatrix,
 * optionally mirroring them horizontally. The fragment stage samples sTexture and dims the result
 * by fadeAmount. Construction issues GL calls, so a GL context must be current on the calling
 * thread.
 */
package ai.task;

import android.opengl.GLES20;

import app.network.http.GlUtils;

import com.huawei.hms.videoeditor.ai.log.aa_2;

/**
 * 属性
 *
 */
public final class ShaderProgram2 {
    /**
     * A mirrorWeight above 0.5 replaces x with 1 - x after the texture transform, so 0.2 becomes
     * 0.8 and the image flips left to right. At 0 the coordinate passes through unchanged.
     */
    private static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "uniform float mirrorWeight;\n" +
            "attribute vec4 aPosition;                                  \n" +
            "attribute vec4 aTextureCoord;                              \n" +
            "varying vec2 vTextureCoord;                            \n" +
            "void main() {                                              \n" +
            "    gl_Position = uMVPMatrix * aPosition;                               \n" +
            "vec2 originCoord = (uTexMatrix * aTextureCoord).xy; \n" +
            "    vTextureCoord = mirrorWeight > 0.5 ? vec2(1.0 - originCoord.x, originCoord.y): originCoord ;\n" +
            "}                                                          \n";

    /**
     * fadeAmount scales all four channels alike: 0 keeps the texel, 0.25 leaves 75% of each
     * channel, and 1 gives transparent black.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float fadeAmount;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(sTexture, vTextureCoord);\n" +
            "    gl_FragColor = vec4((1.0 - fadeAmount) * color.rgba);\n" +
            "}\n";

    public final int mvpMatrixLocation;

    public final int texMatrixLocation;

    public final int positionLocation;

    /**
     * Ends as the linked handle, or as 0 when a shader fails to load or linking fails. The
     * constructor always overwrites the initial -1.
     */
    public int program = -1;

    public final int texCoordLocation;


    public ShaderProgram2() {
        int program = 0;
        int vertexShader = GlUtils.loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        if (vertexShader != 0) {
            int fragmentShader = GlUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
            if (fragmentShader != 0) {
                int createdProgram = GLES20.glCreateProgram();
                GlUtils.checkGlError("glCreateProgram");
                if (createdProgram == 0) {
                    aa_2.c("Could not create program");
                }
                GLES20.glAttachShader(createdProgram, vertexShader);
                GlUtils.checkGlError("glAttachShader");
                GLES20.glAttachShader(createdProgram, fragmentShader);
                GlUtils.checkGlError("glAttachShader");
                GLES20.glLinkProgram(createdProgram);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(createdProgram, GLES20.GL_LINK_STATUS, linkStatus, 0);
                // On a failed link the handle is deleted and program stays 0, so every location
                // lookup below runs against 0.
                if (linkStatus[0] != GLES20.GL_TRUE) {
                    aa_2.c("Could not link program: ");
                    aa_2.c(GLES20.glGetProgramInfoLog(createdProgram));
                    GLES20.glDeleteProgram(createdProgram);
                } else {
                    program = createdProgram;
                }
                // Detaching and deleting the shaders after a link is allowed because a linked
                // program keeps its own executable.
                if (vertexShader > 0) {
                    GLES20.glDetachShader(program, vertexShader);
                    GLES20.glDeleteShader(vertexShader);
                }
                if (fragmentShader > 0) {
                    GLES20.glDetachShader(program, fragmentShader);
                    GLES20.glDeleteShader(fragmentShader);
                }
            }
        }

        this.program = program;
        // Each lookup returns -1 for a name the linked program does not use, and
        // GlUtils.checkLocation receives that value together with the name.
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        GlUtils.checkLocation(positionLocation, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
        GlUtils.checkLocation(texCoordLocation, "aTextureCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        GlUtils.checkLocation(mvpMatrixLocation, "uMVPMatrix");
        texMatrixLocation = GLES20.glGetUniformLocation(this.program, "uTexMatrix");
        GlUtils.checkLocation(texMatrixLocation, "uTexMatrix");
    }
}
