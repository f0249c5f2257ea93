package orientation;

/**
 * The position of a sound in space relative to the listener (x, y, z).
 */
public class SpatialOffset {
    public final float x;

    public final float y;

    public final float z;

    public SpatialOffset(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
