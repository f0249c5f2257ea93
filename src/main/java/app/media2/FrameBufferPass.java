/*
 * Holds texture and framebuffer ids, an alpha starting at 0, and an IntensityProgram created at
 * construction.
 */
package app.media2;

public final class FrameBufferPass extends TextureQuad {
    public int texId;
    public int fboId;
    public IntensityProgram program;
    public float alpha = 0f;

    public FrameBufferPass(int fboId) {
        this.fboId = fboId;
        this.program = new IntensityProgram();
    }
}
