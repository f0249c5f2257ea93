/*
 * Holds a target id taken from the constructor argument, a new SaturationProgram, and a scale that
 * starts at 2.
 */
package app.media2;

public final class ScaleRenderer extends TextureQuad {
    public int targetId;
    public SaturationProgram params;
    public int textureId;
    public float scale;

    public ScaleRenderer(int textureId) {
        this.targetId = textureId;
        this.params = new SaturationProgram();
        this.scale = 2.0f;
    }
}
