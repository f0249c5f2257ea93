package app.media2;

public abstract class ShaderFilter extends BaseSize {
    /**
     * Each concrete filter supplies its own setup for a FrameRenderer.
     */
    public abstract void configure(FrameRenderer renderer);
}
