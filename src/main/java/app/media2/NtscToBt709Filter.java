/*
 * Supplies a GLSL function that converts RGB with a fixed 3×3 matrix and clamps to 0..1. It also
 * supplies the statement that applies this function to rgba.rgb, and its type name.
 */
package app.media2;

public final class NtscToBt709Filter extends EffectBase {
    @Override
    public final String getName() {
        return "vec3 Bt601NtscToBt709(vec3 rgb) { " +
                "// ntsc 625-line\n" +

                "    const mat3 matrix = mat3(1.044043, 0.000000, 0.000000, -0.044043, 1.000000, 0.011793, 0.000000, 0.000000, 0.988207);\n" +
                "    return clamp(matrix * rgb, 0.0, 1.0);\n" + "}\n" +

                "";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = Bt601NtscToBt709(rgba.rgb);\n";
    }

    @Override
    public final String getType() {
        return "RgbBt601NtscToBt709";
    }
}
