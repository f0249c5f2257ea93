/*
 * Supplies a GLSL function that multiplies RGB by a fixed 3x3 matrix to move from BT.709 to
 * BT.2020 primaries, and a statement applying it to rgba.rgb.
 */
package app.media2;

// DataSnippet for rgb to bt2020 conversion
public final class Rgb2020ConversionSnippet extends EffectBase {
    @Override
    public final String getType() {
        return "RgbBt709ToBt2020";
    }

    @Override
    public final String getName() {
        return "vec3 Bt709ToBt2020(vec3 rgb) {\n" +
               "    const mat3 matrix = mat3(0.627404, 0.069097, 0.016392, 0.329282, 0.919541, 0.088013, 0.043314, 0.011362, 0.895595);\n" +
               "    return matrix * rgb;\n" +
               "}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = Bt709ToBt2020(rgba.rgb);\n";
    }
}
