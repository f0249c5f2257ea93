package app.media2;

import java.nio.ByteBuffer;

/**
 * Holds a frame's RGBA pixels read back from a texture; empty until the first read-back.
 */
public final class PixelBuffer {
    public ByteBuffer pixels;
}
