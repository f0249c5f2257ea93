/*
 * A TextureQuad holding an id, index, zero-start progress and its own new BrightnessProgram.
 */
package app.media2;

public final class CurveTrackPrimary extends TextureQuad {
    public int index;
    public float progress = 0.0F;
    public int id;
    public BrightnessProgram curve;

    public CurveTrackPrimary(int id) {
        super();
        this.id = id;
        this.curve = new BrightnessProgram();
    }
}
