/*
 * Immutable: the constructor sets each channel once, and it is read through its public final
 * field.
 */
package values;

/**
 * A colour split into its channels, each 0..255.
 */
public class ColorValue {

    public final int red;
    public final int green;
    public final int blue;
    public final int alpha;

    /**
     * Alpha comes last, after blue.
     */
    public ColorValue(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
