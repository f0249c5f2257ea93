/*
 * Supplies a GLSL function that maps linear light, clamped to 0..1, through the PQ curve to a code
 * value, and the statement that applies it to rgba.
 */
package app.media2;

/**
 * PQ (ST 2084) inverse EOTF: linear light with 1.0 at 10000 nits to a [0,1] code value, the inverse
 * of PqForwardShader.
 */
public final class PqInverseShader extends EffectBase {
    @Override
    public final String getName() {
        return "vec3 PQInverse3(vec3 rgb) { // oetf\n"
                + "    const float a1 = (2610.0) / (4096.0 * 4.0);\n"
                + "    const float a2 = (2523.0 * 128.0) / 4096.0;\n"
                + "    const float b1 = (3424.0) / 4096.0;\n"
                + "    const float b2 = (2413.0 *  32.0) / 4096.0;\n"
                + "    const float b3 = (2392.0 *  32.0) / 4096.0;\n"
                + "    vec3 tempValue = pow(clamp(rgb, 0.0, 1.0), vec3(a1));\n"
                + "    return pow((b2 * tempValue + b1) / (1.0 + b3 * tempValue), vec3(a2));\n"
                + "}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = PQInverse3(rgba.rgb);\n";
    }

    @Override
    public final String getType() {
        return "RgbPqInverse";
    }
}
