/*
 * A TextureQuad holding an id, index, zero-start progress and its own new SharpenFilter.
 */
package app.media2;

public final class CurveTrackSecondary extends TextureQuad {
    public int index;
    public float progress = 0.0F;
    public int id;
    public SharpenFilter curve;

    public CurveTrackSecondary(int id) {
        super();
        this.id = id;
        this.curve = new SharpenFilter();
    }
}
