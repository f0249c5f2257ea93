/*
 * Compiles a full-screen pass-through vertex shader and a fragment shader that lightens pixels
 * toward white, then caches the attribute and uniform locations callers need to draw with it.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

/**
* Shader program that brightens pixels toward white, more strongly for darker ones,
* scaled by the intensity uniform.
*/
public final class IntensityProgram extends ShaderProgram {

   public int positionLocation;
   public int textureCoordLocation;
   public int intensityLocation;

   public IntensityProgram() {
       // The vertex shader applies no matrix, so aPosition must already be in clip space. In the
       // fragment shader, lum uses Rec. 601 weights and the mix weight is intensity × (1 − lum) ×
       // 0.27. With intensity 1 and lum 0.2 the weight is 0.216, so the color moves 21.6% toward
       // white. White pixels (lum 1) are unchanged. Alpha is never modified.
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
                "\n" +
                "uniform float intensity;\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 texColor = texture2D(inputTexture, textureCoordinate);\n" +
                "\n" +
                "    float lum = dot(vec3(0.299, 0.587, 0.114), texColor.rgb);\n" +
                "    \n" +
                "    float corrected_intensity = intensity * (1.0 - lum) * 0.27;\n" +
                "\n" +
                "    texColor.rgb = mix(texColor.rgb, vec3(1), corrected_intensity);\n" +
                "    texColor.rgb = clamp(texColor.rgb, 0.0, 1.0);\n" +
                "    gl_FragColor = texColor;\n" +
                "}"
       );
   }

   @Override
   public void onLinked() {
       positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
       textureCoordLocation = GLES20.glGetAttribLocation(programId, "aTextureCoord");
       intensityLocation = GLES20.glGetUniformLocation(programId, "intensity");
   }

}
