// Stands in for the Huawei Video Editor SDK's arithmetic helper i_2: a divides, f multiplies, b divides floats, c averages.
package com.huawei.hms.videoeditor.sdk.util;

public final class i_2 {
    public static double a(double dividend, double divisor) {
        return divisor == 0.0 ? dividend : dividend / divisor;
    }

    public static double f(double first, double second) {
        return first * second;
    }

    /** The average of total over count, rounded to scale decimals. */
    public static float c(long total, int count, int scale) {
        return new java.math.BigDecimal(total).divide(new java.math.BigDecimal(count), scale,
                java.math.RoundingMode.HALF_UP).floatValue();
    }

    /** dividend / divisor as a float. */
    public static float b(float dividend, float divisor) {
        return dividend / divisor;
    }

    /** first times second as a float. */
    public static float d(float first, float second) {
        return first * second;
    }

    /** The average of total over count, rounded to scale decimals. */
    public static float c(long total, float count, int scale) {
        return new java.math.BigDecimal(total).divide(new java.math.BigDecimal(Float.toString(count)), scale,
                java.math.RoundingMode.HALF_UP).floatValue();
    }

    /** first minus second as a float. */
    public static float g(float first, float second) {
        return first - second;
    }
}
