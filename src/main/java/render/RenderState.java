package render;

/**
 * The state of one frame handed to the render thread: the render type and lane index (the editor's
 * render settings), the frame's size, its framebuffer (textureId, set by FrameProcessor.prepareFrame)
 * and colour mode (1 for HDR).
 */
public final class RenderState {
    public int renderType;
    public int index;
    public int width;
    public int height;
    public int textureId;
    public int textureCount = 1;
    public int colorMode;
    /** What prepareFrame answered: the framebuffer made ready, 0 for none. */
    public int renderResult;
}
