package format;

import java.text.NumberFormat;

/**
 * Numbers in the device locale's digits, for the panels' counters and speed labels.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String formatInt(int value) {
        return NumberFormat.getIntegerInstance().format(value);
    }

    /** One or two decimals, e.g. "1.0" and "1.25". */
    public static String formatDouble(double value) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    public static String formatFloat(float value) {
        return formatDouble(value);
    }
}
