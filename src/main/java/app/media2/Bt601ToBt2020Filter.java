package app.media2;

/**
 * BT.601 (PAL, 625-line) RGB to the BT.2020 colour space with a 3x3 matrix; the NTSC one is
 * Bt601ToBt2020Snippet.
 */
public final class Bt601ToBt2020Filter extends EffectBase {
    @Override
    public final String getName() {
        // Column-major, as GLSL fills a mat3; each output row sums to 1.0, so white stays white.
        return "vec3 Bt601PalToBt2020(vec3 rgb) {\n"
                + "    const mat3 matrix = mat3(0.595254, 0.081244, 0.015512, 0.349314, 0.891503, 0.081607, 0.055432, 0.027253, 0.902881);\n"
                + "    return matrix * rgb;\n"
                + "}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = Bt601PalToBt2020(rgba.rgb);\n";
    }

    @Override
    public final String getType() {
        return "RgbBt601PalToBt2020";
    }
}
