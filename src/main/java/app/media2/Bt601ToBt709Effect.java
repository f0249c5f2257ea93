/*
 * Supplies one GLSL color-conversion step for the effect pipeline. getName returns a function that
 * multiplies rgb by a fixed 3x3 matrix and clamps the result to [0, 1]. getDescription returns the
 * statement that applies it to rgba.rgb.
 */
package app.media2;

public final class Bt601ToBt709Effect extends EffectBase {

    @Override
    public final String getName() {

        // GLSL fills a mat3 column by column, so each group of three constants here is a column,
        // not a row.
        return "vec3 Bt601PalToBt709(vec3 rgb) { // pal 525-line\n"
                + "    const mat3 matrix = mat3(0.939542, 0.017772, -0.001622, 0.050181, 0.965793, -0.004370, 0.010277, 0.016435, 1.005991);\n"
                + "    return clamp(matrix * rgb, 0.0, 1.0);\n"
                + "}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = Bt601PalToBt709(rgba.rgb);\n";
    }

    @Override
    public final String getType() {
        return "RgbBt601PalToBt709";
    }
}
