/*
 * Holds four float channels. The copy constructor takes each channel of another colour, so the
 * copy can change without touching the source.
 */
package data;

/**
 * A colour of a canvas, channels 0..255.
 */
public class ColorValue {

    public float red;
    public float green;
    public float blue;
    public float alpha;

    public ColorValue(ColorValue other) {
        this.red = other.red;
        this.green = other.green;
        this.blue = other.blue;
        this.alpha = other.alpha;
    }

    public ColorValue(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
