/*
 * Effect that emits one GLSL line scaling rgba.rgb by numerator / denominator. It emits an empty
 * string when denominator is zero or negative, and its type string encodes both values.
 */
package app.media2;

import java.util.Locale;

/**
* This effect scales the rgb channels by numerator / denominator.
*/
public final class RgbLuminRemapping extends EffectBase {

    public float numerator;
    public float denominator;

    public RgbLuminRemapping(float numerator, float denominator) {
        this.numerator = 100.0f;
        this.denominator = 100.0f;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public String getDescription() {
        // Locale.US keeps '.' as the decimal separator in the shader text. For example, 120 and
        // 100 give "rgba.rgb = rgba.rgb * 120.000000 / 100.000000;".
        return denominator <= 0 ? "" : String.format(Locale.US, "rgba.rgb = rgba.rgb * %f / %f;\n", numerator, denominator);
    }

    @Override
    public String getType() {
        // Both values are part of the type, so effects with different factors get different type
        // strings.
        return String.format(Locale.US, "RgbLuminRemapping2%f%f", numerator, denominator);
    }
}
