/*
 * A bare width-and-height pair; both floats stay writable after construction.
 */
package geometry;

/** A size (width, height). */
public class TransformTrack {
    public float width;
    public float height;

    public TransformTrack(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
