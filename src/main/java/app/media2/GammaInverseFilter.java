/*
 * Supplies the GLSL pieces of an inverse gamma step. getName gives helper functions that clamp
 * each channel to 0..1 and raise it to 1/gamma, getDescription gives the statement applying them
 * to rgba.rgb, and getType gives a key holding the gamma. With gamma 2.2, a channel of 0.5 becomes
 * about 0.73.
 */
package app.media2;

import java.util.Locale;

public final class GammaInverseFilter extends EffectBase {
    public final float gamma = 2.2f;

    @Override
    public final String getDescription() {
        String gammaStr = String.format(Locale.US, "rgba.rgb = GammaInverse3(rgba.rgb, %f);\n", Float.valueOf(this.gamma));
        return gammaStr;
    }

    @Override
    public final String getName() {
        return "float GammaInverse(float value, float gamma) {\n    float tempValue = clamp(value, 0.0, 1.0);\n    tempValue = pow(tempValue, 1.0 / gamma);\n    tempValue = clamp(tempValue, 0.0, 1.0);\n    return tempValue;\n}\nvec3 GammaInverse3(vec3 value, float gamma) {\n    vec3 tempValue = clamp(value, 0.0, 1.0);\n    tempValue = pow(tempValue, vec3(1.0 / gamma));\n    tempValue = clamp(tempValue, 0.0, 1.0);\n    return tempValue;\n}\n";
    }

    @Override
    public final String getType() {
        String typeStr = String.format(Locale.US, "RgbGammaInverse%f", Float.valueOf(this.gamma));
        return typeStr;
    }
}
