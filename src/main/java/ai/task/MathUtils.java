package ai.task;

/**
 * Arithmetic the time-lapse kit uses: the cosine of an angle handed over as degrees times pi, and
 * a plain average.
 */
public final class MathUtils {
    /** The cosine of (degreesTimesPi / 180) radians: 180 * pi gives -1, 90 * pi gives 0. */
    public static double cosine(double degreesTimesPi) {
        return Math.cos(degreesTimesPi / 180);
    }

    public static double divide(long dividend, long divisor) {
        return (double) dividend / divisor;
    }
}
