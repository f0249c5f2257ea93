package app.media2;

public abstract class ShaderFilter extends BaseSize {
    /**
     * Each concrete filter supplies its own setup for a BufferReader.
     */
    public abstract void configure(BufferReader reader);
}
