/*
 * Holds settings for one exposure-style effect: a type fixed at construction, defaults of exposure
 * 0, contrast 1, saturation 0 and gamma 0.0133, and its own DirectionalWipeTransition.
 */
package app.media2;

public final class ExposureParams extends TextureQuad {
    public final int type;
    public float exposure = 0.0f;
    public float contrast = 1.0f;
    public float saturation = 0.0f;
    public float gamma = 0.0133f;
    public int mode;
    public int sequence;
    public long timestamp;
    public final DirectionalWipeTransition curve;

    public ExposureParams(int type) {
        this.type = type;
        curve = new DirectionalWipeTransition();
    }
}
