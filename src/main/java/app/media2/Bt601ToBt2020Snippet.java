package app.media2;

/**
 * BT.601到BT.2020色彩空间转换片段 / BT.601 to BT.2020 color space conversion snippet.
 * <p>
 * 通过3x3矩阵将BT.601（NTSC）的RGB值转换为BT.2020色彩空间。
 * Converts BT.601 (NTSC) RGB values to the BT.2020 color space with a 3x3 matrix.
 */
public final class Bt601ToBt2020Snippet extends EffectBase {

    @Override
    public final String getDescription() {
        return "rgba.rgb = Bt601NtscToBt2020(rgba.rgb);\n";
    }

    @Override
    public final String getName() {
        // A GLSL mat3 is filled column by column, so red out = 0.655037 r + 0.302160 g + 0.042803
        // b. Each output row sums to 1.0, so white stays white.
        return "vec3 Bt601NtscToBt2020(vec3 rgb) {\n" +
               "    const mat3 matrix = mat3(0.655037, 0.072140, 0.017114, 0.302160, 0.916632, 0.097853, 0.042803, 0.011228, 0.885033);\n" +
               "    return matrix * rgb;\n" +
               "}\n";
    }

    @Override
    public final String getType() {
        return "RgbBt601NtscToBt2020";
    }
}
