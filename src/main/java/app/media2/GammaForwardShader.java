/*
 * Supplies a GLSL function that clamps each colour channel to 0..1 and raises it to a gamma power.
 * It also supplies the statement that applies that function to rgba with 2.2.
 */
package app.media2;

/**
 * Gamma 2.2 decode (code value to linear light), the forward of GammaInverseFilter.
 */
public final class GammaForwardShader extends EffectBase {
    @Override
    public final String getName() {
        return "vec3 GammaForward3(vec3 value, float gamma) {\n"
                + "    return pow(clamp(value, 0.0, 1.0), vec3(gamma));\n"
                + "}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = GammaForward3(rgba.rgb, 2.2);\n";
    }

    @Override
    public final String getType() {
        return "RgbGammaForward";
    }
}
