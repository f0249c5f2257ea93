/*
 * Builds a GL program for a wipe between two textures. The vertex stage passes the quad through
 * unchanged. The fragment stage shifts each texture coordinate by an eased progress in the
 * direction of the sign of a direction vector. onLinked looks up every attribute and uniform
 * location once the program is linked, and callers set inTexture, outTexture, u_progress and the
 * direction through those handles.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

public final class DirectionalWipeTransition extends ShaderProgram {
    public int inTextureHandle;

    public int outTextureHandle;

    public int directionXHandle;
    public int directionYHandle;
    public int positionLocation;
    public int texCoordLocation;

    public int progressHandle;

    /**
     * Where the shifted coordinate p stays inside [0,1] on both axes, the step product is 1 and
     * inTexture shows; elsewhere outTexture shows, both sampled at fract(p). Only the sign of the
     * direction matters. Example: direction (1,0), eased progress 0.3 and x 0.8 give p.x 1.1, so
     * outTexture at x 0.1 shows. easeInOutQuint(0.5) is 0.5, and progress 0 shows inTexture
     * everywhere.
     */
    public DirectionalWipeTransition() {
        super("attribute vec4 aPosition;\n" +
                        "attribute vec4 aTextureCoord;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "    gl_Position = aPosition;\n" +
                        "    vTextureCoord = aTextureCoord.xy;\n" +
                        "}\n",

                "precision highp float;\n" +
                        "varying vec2 vTextureCoord;\n" +
                        "uniform sampler2D inTexture;\n" +
                        "uniform sampler2D outTexture;\n" +
                        "uniform float u_progress; //唯一需改变值范围0.0-1.0\n" +
                        "uniform float directionx;\n" +
                        "uniform float directiony;\n" +
                        "float easeInOutQuint(float t) \n" +
                        "{ \n" +
                        "    return t<0.5 ? 16.0*t*t*t*t*t : 1.0+16.0*(--t)*t*t*t*t; \n" +
                        "}\n" +
                        "void main()\n" +
                        "{\n" +
                        "    vec2 direction = vec2(directionx, directiony);\n" +
                        "    vec2 p = vTextureCoord + easeInOutQuint(u_progress) * sign(direction);\n" +
                        "    vec2 f = fract(p);\n" +
                        "    gl_FragColor = mix(texture2D(outTexture, f),texture2D(inTexture, f),step(0.0, p.y) * step(p.y, 1.0) * step(0.0, p.x) * step(p.x, 1.0));\n" +
                        "}"
        );
    }

    /**
     * Must run after linking, because both lookups read from the linked programId; a name the
     * linker dropped yields -1.
     */
    @Override
    public final void onLinked() {
        inTextureHandle = GLES20.glGetUniformLocation(programId, "inTexture");
        outTextureHandle = GLES20.glGetUniformLocation(programId, "outTexture");
        positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(programId, "aTextureCoord");

        progressHandle = GLES20.glGetUniformLocation(programId, "u_progress");
        directionXHandle = GLES20.glGetUniformLocation(programId, "directionx");
        directionYHandle = GLES20.glGetUniformLocation(programId, "directiony");
    }
}
