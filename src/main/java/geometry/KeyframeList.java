package geometry;

/** A pair of ratios (x, y): a position or a scale relative to a base. */
public class KeyframeList {
    public float x;
    public float y;

    public KeyframeList(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
