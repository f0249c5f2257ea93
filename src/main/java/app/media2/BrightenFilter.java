/*
 * Brightens mostly the dark parts of a texture on the GPU. The fragment shader lifts each colour
 * toward white by an amount set by the intensity uniform, then blends that in according to how
 * dark the pixel is. After the base program links, onLinked stores the attribute and uniform
 * locations that drawing code must bind.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

public final class BrightenFilter extends ShaderProgram {
    public int intensityLocation;
    public int textureCoordLocation;
    public int positionLocation;

    public BrightenFilter() {
        // shadows_step is a smooth step centred on luma 0.25: it is near 1 in shadows and near 0
        // in highlights. Example with intensity 1 and a grey of 0.2: brightened is 0.32, the
        // weight is about 0.88, and the result is about 0.306.
        super("attribute vec4 aPosition;\n" + "attribute vec4 aTextureCoord;\n" + "varying vec2 textureCoordinate;\n" + "void main() {\n" + "    gl_Position = aPosition;\n" + "    textureCoordinate = aTextureCoord.xy;\n" + "}", "precision highp float;\n" + "uniform sampler2D inputTexture;\n" + "varying vec2 textureCoordinate;\n" + "\n" + "uniform float intensity;\n" + "\n" +

                "float my_tanh(float x) { " + "// old GLSL doesnt support tanh\n" +

                "    return (exp(x + x) - 1.0) / (exp(x + x) + 1.0);\n" +

                "}\n" + "\n" + "float shadows_step(float x) {\n" +

                "    return 1.0 - (my_tanh((x - 0.25) * 20.0) + 1.0) * 0.5;\n" +

                "}\n" + "\n" + "void main() {\n" + "    vec4 texColor = texture2D(inputTexture, textureCoordinate);\n" +

                "\n" +

                "    float cor_int = 0.15 * intensity;\n" +

                "\n" +

                "    vec3 brightened = cor_int + texColor.rgb * (1.0 - cor_int);\n" +

                "\n" +

                "    float lum = dot(vec3(0.299, 0.587, 0.114), texColor.rgb);\n" + "    \n" +

                "    texColor.rgb = mix(texColor.rgb, brightened, shadows_step(lum));\n" +

                "    texColor.rgb = clamp(texColor.rgb, 0.0, 1.0);\n" +

                "    gl_FragColor = texColor;\n" + "}");
    }

    @Override
    public final void onLinked() {
        // These lookups need programId to be linked, which is why they run in onLinked and not in
        // the constructor.
        this.positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        this.textureCoordLocation = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        this.intensityLocation = GLES20.glGetUniformLocation(programId, "intensity");
    }
}
