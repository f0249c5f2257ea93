/*
 * Compiles a GL program that blends one texture over a base texture with a per-channel formula
 * given at construction. The constructor puts a Blendf macro built from that formula in front of
 * the fragment text. onLinked then caches the four uniform locations that callers set before
 * drawing.
 */
package app.media2;

import ai.task.ShaderProgram;
import android.opengl.GLES20;

public final class BlendShader extends ShaderProgram {
    /**
     * uv1 maps clip-space position from -1..1 to 0..1, so the base texture is read at the
     * fragment's screen position (x -1 gives 0, x 1 gives 1). MainTex uses the quad's own
     * coordinates.
     */
    private static final String VERTEX_SHADER = "precision highp float;\n"
            + "\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTextureCoord;\n"
            + "varying vec2 uv0;\n"
            + "varying vec2 uv1;\n"
            + "uniform mat4 u_MVP;\n"
            + "void main() \n"
            + "{ \n"
            + "    gl_Position = u_MVP * aPosition;\n"
            + "    uv0 = aTextureCoord;\n"
            + "    uv1 = gl_Position.xy * 0.5 + 0.5;\n"
            + "}\n";

    // Fragment shader text following the Blendf macro definition
    private static final String FRAGMENT_BODY = "\nprecision mediump float;\n"
            + "uniform sampler2D MainTex;\n"
            + "uniform sampler2D baseTex;\n"
            + "uniform float alpha;\n"
            + "\n"
            + "varying vec2 uv0;\n"
            + "varying vec2 uv1;\n"
            + "\n"
            + "void main (void) {\n"
            + "    vec3 color = vec3(0.0);\n"
            + "\n"
            + "    vec4 colorA = texture2D(baseTex, uv1);\n"
            + "    vec4 colorB = texture2D(MainTex, uv0);\n"
            + "    if (colorB.a > 0.0)\n"
            + "        colorB = vec4(clamp(colorB.rgb / colorB.a, 0.0, 1.0), colorB.a);\n"
            + "\n"
            + "    color = mix(colorA.rgb, vec3(Blendf(colorA.r, colorB.r), Blendf(colorA.g, colorB.g), Blendf(colorA.b, colorB.b)), alpha * colorB.a);\n"
            + "\n"
            + "    \n"
            + "    gl_FragColor = vec4(color,1.0);\n"
            + "}\n";

    public int baseTexLocation;
    public int mainTexLocation;
    public int alphaLocation;
    public int mvpLocation;

    public BlendShader(String smudgeFormula) {
        // The formula must be a one-line GLSL expression in base and blend, because FRAGMENT_BODY
        // opens with the newline that ends the macro. The body un-premultiplies MainTex only when
        // its alpha is above zero, weights the blend by alpha times that alpha, and always writes
        // opaque output.
        super(VERTEX_SHADER, "#define Blendf(base, blend) " + smudgeFormula + FRAGMENT_BODY);
    }

    @Override
    public final void onLinked() {
        mvpLocation = GLES20.glGetUniformLocation(programId, "u_MVP");
        baseTexLocation = GLES20.glGetUniformLocation(programId, "baseTex");
        mainTexLocation = GLES20.glGetUniformLocation(programId, "MainTex");
        alphaLocation = GLES20.glGetUniformLocation(programId, "alpha");
    }
}
