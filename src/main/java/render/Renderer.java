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
}
