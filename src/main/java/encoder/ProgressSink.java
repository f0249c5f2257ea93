package encoder;

/**
 * One frame of 16-bit PCM handed to an encoder: size bytes of buffer from offset.
 */
public final class ProgressSink {
    public final byte[] buffer;
    public final int offset;
    public final int size;

    public ProgressSink(byte[] buffer, int offset, int size) {
        this.buffer = buffer;
        this.offset = offset;
        this.size = size;
    }
}
