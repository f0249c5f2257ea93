/*
 * Compiles a two-texture GL program that composites an overlay texture, faded by an opacity
 * uniform, over a base texture using the "over" alpha formula. The constructor flag picks the
 * shader pair. When it is true, the overlay's texture coordinate is flipped vertically (y becomes
 * 1 − y) while the base keeps the unflipped coordinate. When it is false, both textures share one
 * coordinate. onLinked caches the attribute and opacity locations in public fields for the draw
 * code, binds the overlay sampler to texture unit 0 and the base sampler to unit 1, and sets
 * opacity to 1.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

import app.network.http.GlUtils;

public final class BlendProgram extends ShaderProgram {
    public int positionAttribute;
    public int texCoordAttribute;
    public int opacityUniform;

    public BlendProgram(boolean z) {
        // Worked example of the fragment blend: an overlay alpha of 0.5 (after opacity) over an
        // opaque base gives alpha = 0.5 + 1 − 0.5 = 1 and rgb = 0.5·base + 0.5·overlay. With
        // opacity 0 and a base alpha above zero, the output equals the base colour.
        super(z ?
                        "attribute vec4 aPosition;                                  " +
                                "attribute vec4 aTextureCoord;                              " +
                                "varying vec2 vTextureCoord;                                " +
                                "varying vec2 vBaseTextureCoord;                            " +
                                "void main() {                                                  " +
                                "gl_Position = aPosition;                                   " +
                                "vTextureCoord = vec2(aTextureCoord.x, 1.0 - aTextureCoord.y);                      " +
                                "vBaseTextureCoord = aTextureCoord.xy;                  }                                                          "
                        : "attribute vec4 aPosition;                                  " +
                                "attribute vec4 aTextureCoord;                              " +
                                "varying vec2 vTextureCoord;                                " +
                                "void main() {                                                  " +
                                "gl_Position = aPosition;                                   " +
                                "vTextureCoord = aTextureCoord.xy;                  "
                                + "}                                                          ",
                z ?
                        "precision mediump float;varying vec2 vTextureCoord;varying vec2 vBaseTextureCoord;uniform sampler2D sTexture;" +
                                "uniform sampler2D sBaseTexture;uniform float uOpacity;void main() {    vec4 color = texture2D(sTexture, vTextureCoord);" +
                                "    color.a *= uOpacity;    vec4 baseColor = texture2D(sBaseTexture, vBaseTextureCoord);" +
                                "    float alpha = color.a + baseColor.a - color.a * baseColor.a;    gl_FragColor = vec4((baseColor.rgb*baseColor.a*(1.0-color.a)+color.rgb*color.a)/alpha, alpha);}"
                        : "precision mediump float;varying vec2 vTextureCoord;uniform sampler2D sTexture;uniform sampler2D sBaseTexture;" +
                                "uniform float uOpacity;void main() {    vec4 color = texture2D(sTexture, vTextureCoord);" +
                                "    color.a *= uOpacity;    vec4 baseColor = texture2D(sBaseTexture, vTextureCoord);" +
                                "    float alpha = color.a + baseColor.a - color.a * baseColor.a;    gl_FragColor = vec4((baseColor.rgb*baseColor.a*(1.0-color.a)+color.rgb*color.a)/alpha, alpha);}");
    }

    @Override
    public final void onLinked() {
        // The program must be current for the glUniform calls below, because they write to
        // whichever program is in use. It is unbound again at the end.
        use();

        int location;
        location = getAttribLocation("aPosition");
        positionAttribute = location;
        GlUtils.checkLocation(location, "aPosition");

        location = getAttribLocation("aTextureCoord");
        texCoordAttribute = location;
        GlUtils.checkLocation(location, "aTextureCoord");

        location = getUniformLocation("uOpacity");
        opacityUniform = location;
        GlUtils.checkLocation(location, "uOpacity");

        location = getUniformLocation("sTexture");
        // These unit numbers must match where the caller binds textures: the overlay on
        // GL_TEXTURE0 and the base on GL_TEXTURE1.
        GLES20.glUniform1i(location, 0);
        GlUtils.checkGlError("glUniform1i");

        location = getUniformLocation("sBaseTexture");
        GLES20.glUniform1i(location, 1);
        GlUtils.checkGlError("glUniform1i");

        // Clamping the constant 1 to [0, 1] yields 1, so the program starts fully opaque until the
        // draw code writes opacityUniform.
        float opacity = Math.max(0.0F, Math.min(1.0F, 1.0F));
        GLES20.glUniform1f(opacityUniform, opacity);
        GlUtils.checkGlError("glUniform1f");

        GLES20.glUseProgram(0);
    }
}
