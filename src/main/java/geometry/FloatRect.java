package geometry;

/** A rectangle in float coordinates (left, top, right, bottom). */
public class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
