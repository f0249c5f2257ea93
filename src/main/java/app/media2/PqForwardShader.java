/*
 * Supplies GLSL source that turns a clamped value through the PQ curve, plus a per-pixel line that
 * applies it to rgba.rgb.
 */
package app.media2;

public final class PqForwardShader extends EffectBase {
	@Override
	public final String getType() {
		return "RgbPqForward";
	}

	@Override
	public final String getName() {
		// Both functions clamp the input to 0..1, raise it to 1/a2, subtract b1 (floored at 0),
		// divide by b2 - b3 * t, and raise the result to 1/a1. An input of 0 gives 0, and an input
		// of 1 gives (1-b1)/(b2-b3) = 1, so 1.
		return "float PQForward(float value) { // eotf\n" +
				"    const float a1 = (2610.0) / (4096.0 * 4.0);\n" +
				"    const float a2 = (2523.0 * 128.0) / 4096.0;\n" +
				"    const float b1 = (3424.0) / 4096.0;\n" +
				"    const float b2 = (2413.0 *  32.0) / 4096.0;\n" +
				"    const float b3 = (2392.0 *  32.0) / 4096.0;\n" +
				"    float tempValue = clamp(value, 0.0, 1.0);\n" +
				"    tempValue = pow(tempValue, (1.0 / a2));\n" +
				"    return (pow(max(0.0, (tempValue - b1)) / (b2 - b3 * tempValue), (1.0 / a1)));\n" +
				"}\n" +
				"vec3 PQForward3(vec3 rgb) { // eotf\n" +
				"    const float a1 = (2610.0) / (4096.0 * 4.0);\n" +
				"    const float a2 = (2523.0 * 128.0) / 4096.0;\n" +
				"    const float b1 = (3424.0) / 4096.0;\n" +
				"    const float b2 = (2413.0 *  32.0) / 4096.0;\n" +
				"    const float b3 = (2392.0 *  32.0) / 4096.0;\n" +
				"    vec3 tempValue = clamp(rgb, 0.0, 1.0);\n" +
				"    tempValue = pow(tempValue, vec3(1.0 / a2));\n" +
				"    return (pow(max(vec3(0.0), (tempValue - b1)) / (b2 - b3 * tempValue), vec3(1.0 / a1)));\n" +
				"}\n";
	}

	@Override
	public final String getDescription() {
		// Rewrites only the RGB channels and leaves alpha as it was.
		return "rgba.rgb = PQForward3(rgba.rgb);\n";
	}
}
