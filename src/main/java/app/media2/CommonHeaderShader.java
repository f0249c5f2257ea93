/*
 * Supplies, as its label, a GLSL ES 3.00 fragment-shader preamble that enables external-image
 * sampling, sets high float precision, and declares fragColor and vTextureCoord.
 */
package app.media2;

public final class CommonHeaderShader extends EffectBase {
    @Override
    public final String getType() {
        return "CommonHeader";
    }

    @Override
    public final String getLabel() {
        return """
                #version 300 es
                #extension GL_OES_EGL_image_external_essl3 : enable
                precision highp float;
                out vec4 fragColor;
                in vec2 vTextureCoord;
                """;
    }
}
