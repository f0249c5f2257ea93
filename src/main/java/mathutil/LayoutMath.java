/*
 * Static helpers for the track view; the decimal methods pass values through their string forms
 * into BigDecimal, so results follow the printed digits rather than binary rounding error.
 */
package mathutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.math.BigDecimal;

/** Pixel sizes, permission checks and decimal arithmetic for the track view. */
public final class LayoutMath {

    private LayoutMath() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, so 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Whether every one of the permissions is granted to the app. */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first refused permission; an empty array returns true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static double divide(float dividend, float divisor) {
        // Keeps ten places, rounding half up, so 1 / 3 gives 0.3333333333; a zero divisor throws
        // ArithmeticException.
        return new BigDecimal(Float.toString(dividend)).divide(new BigDecimal(Float.toString(divisor)), 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static boolean greaterThan(double a, double b) {
        return new BigDecimal(Double.toString(a)).compareTo(new BigDecimal(Double.toString(b))) > 0;
    }

    public static double subtract(double a, double b) {
        // 0.3 - 0.1 gives 0.2 here, where plain double subtraction gives 0.19999999999999998.
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double round(double value, int scale) {
        // Rounding 1.005 to scale 2 gives 1.01, because the string form keeps the digits as
        // printed.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
