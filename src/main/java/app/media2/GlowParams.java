/*
 * Holds one glow effect's type, strength and count, plus a ContrastFilter created for each
 * instance.
 */
package app.media2;

public final class GlowParams extends TextureQuad {
    public int type;
    public float strength;
    public int count;
    public ContrastFilter settings;

    public GlowParams(int effectType) {
        type = effectType;
        settings = new ContrastFilter();
    }
}
