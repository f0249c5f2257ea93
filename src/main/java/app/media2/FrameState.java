/*
 * Holds a mode set at construction, a progress starting at 0.0, a slice index and its own
 * BrightenFilter.
 */
package app.media2;

public final class FrameState extends TextureQuad {
    public BrightenFilter matrixHelper;
    public int mode;
    public float progress = 0.0f;
    public int sliceIndex;

    public FrameState(int mode) {
        this.mode = mode;
        this.matrixHelper = new BrightenFilter();
    }
}
