package androidx.appcompat.app;

/**
 * The app's shared rotation term: the x of a point turned by an angle.
 */
public final class b_2 {
    /** cosTerm plus the sine of angle (radians) times dy. */
    public static double a(double angle, double dy, double cosTerm) {
        return Math.sin(angle) * dy + cosTerm;
    }
}
