package data;

/**
 * Blur settings of a canvas background.
 */
public class CanvasBackgroundData {

    public final float x;
    public final float y;
    public final float z;

    public CanvasBackgroundData(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
