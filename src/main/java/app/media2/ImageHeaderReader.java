/*
 * Reads a fixed-order header: one skipped int; then version, dataSize, dataOffset and checksum as
 * ints; then two shorts; then two single bytes. The reads must stay in this order.
 */
package app.media2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageHeaderReader extends ShaderFilter {
    public InputStream input;
    public int dataSize;
    public int dataOffset;
    public int checksum;
    public int version;
    public byte compressionType;
    public int sampleRate;
    public int frameDelay;
    public byte filterType;

    @Override
    public final void configure(BufferReader reader) {
        // the first value is read and skipped
        reader.readInt();
        version = reader.readInt();
        dataSize = reader.readInt();
        dataOffset = reader.readInt();
        checksum = reader.readInt();
        ByteBuffer buffer = reader.buffer;
        // These two are read straight from the buffer as signed shorts, so stored values above
        // 32767 come back negative.
        sampleRate = buffer.getShort();
        frameDelay = buffer.getShort();
        if (frameDelay == 0) {
            frameDelay = 100;
        }
        compressionType = reader.readByte();
        filterType = reader.readByte();
    }
}
