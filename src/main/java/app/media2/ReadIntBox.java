package app.media2;

/**
 * An animated PNG's animation control (acTL): the number of frames (value) and of plays (0 loops
 * for ever).
 */
public final class ReadIntBox extends ShaderFilter {
    public int value;
    public int plays;

    @Override
    public final void configure(BufferReader reader) {
        value = reader.readInt();
        plays = reader.readInt();
    }
}
