/*
 * Divides floats; a zero divisor gives infinity or NaN rather than an exception.
 */
package app.layout;

/** Arithmetic helper. */
public final class LayoutMath {
    public static double divide(float dividend, float divisor) {
        return dividend / divisor;
    }
}
