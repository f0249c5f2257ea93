/*
 * Clamps each RGB channel of rgba to the fixed range 0 to 1 and leaves alpha untouched.
 */
package app.media2;

import java.util.Locale;

public final class RgbClampEffect extends EffectBase {

    public final float lowerBound;
    public final float upperBound;

    public RgbClampEffect() {
        this.lowerBound = 0.0f;
        this.upperBound = 1.0f;
    }

    @Override
    public String getDescription() {
        // Locale.US keeps dot decimals, giving "clamp(rgba.rgb, 0.000000, 1.000000)".
        return String.format(Locale.US,"rgba.rgb = clamp(rgba.rgb, %f, %f);\n",
                this.lowerBound, this.upperBound);
    }

    @Override
    public String getType() {
        return String.format(Locale.US,"RgbClamp%f%f", this.lowerBound, this.upperBound);
    }

}
