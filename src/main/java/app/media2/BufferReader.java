package app.media2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one chunk of an animated image big-endian, as PNG stores it: the header readers take its
 * fields in order, and a frame's data chunk is served on into a PngStream. A frame's size and
 * position (width, height, x, y) are set by whoever reads its frame control.
 */
public class BufferReader {
    public final ByteBuffer buffer;
    public int width;
    public int height;
    public int x;
    public int y;

    public BufferReader(ByteBuffer buffer) {
        this.buffer = buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public int readInt() {
        return buffer.getInt();
    }

    public byte readByte() {
        return buffer.get();
    }

    /** The bytes left to serve. */
    public int payloadSize() {
        return buffer.remaining();
    }

    /** Copies up to length bytes into target at offset; returns how many were copied. */
    public int readBytes(byte[] target, int offset, int length) {
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }
}
