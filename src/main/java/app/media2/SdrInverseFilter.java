/*
 * Supplies GLSL that applies the BT.709-style transfer curve to each RGB channel. It also supplies
 * the statement that applies the curve to rgba.rgb, and its type name.
 */
package app.media2;

public final class SdrInverseFilter extends EffectBase {
    @Override
    public final String getName() {
        // Below 0.018 the curve is linear, so 0.01 gives 0.045. Above that it is 1.099·l^0.45 −
        // 0.099. The two pieces meet at 0.018, both giving about 0.081.
        return "float SDRInverse(float l) {\n" + "    float e = l < 0.018 ? (l * 4.5) : (pow(l, 0.45) * 1.099 - 0.099);\n" +

                "    return e;\n" + "}\n" +

                "vec3 SDRInverse3(vec3 rgb) {\n" + "    float r = SDRInverse(rgb.r);\n" +

                "    float g = SDRInverse(rgb.g);\n" + "    float b = SDRInverse(rgb.b);\n" +

                "    return vec3(r, g, b);\n" + "}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = SDRInverse3(rgba.rgb);\n";
    }

    @Override
    public final String getType() {
        return "RgbSdrInverse";
    }
}
