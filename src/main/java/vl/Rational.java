package vl;

/** A canvas proportion, numerator to denominator (0 and 0 for none: the canvas follows the default size). */
public final class Rational {
    public final int numerator;
    public final int denominator;

    public Rational(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public String toString() {
        return numerator + ":" + denominator;
    }
}
