package render;

/**
 * The editor's render manager: the size of the surface it draws to.
 */
public class Renderer {
    public int width;
    public int height;

    /** Where the canvas starts in the surface it is drawn to (px). */
    public int offsetX;
    public int offsetY;
    /** Where the canvas is drawn in the surface, from its bottom-left corner (px). */
    public int viewportX;
    public int viewportY;

    /** The colour mode the renderer supports (1 for HDR) and the state of the frames it sends. */
    public int colorMode;
    public final RenderState renderState = new RenderState();

    /** Draws the timeline into a frame (renderFrame) and hears that it was shown or encoded (onFrameRendered). */
    public interface RenderCallback {
        void onFrameRendered(long timestamp);

        void renderFrame(long timestamp, RenderState renderState);
    }
}
