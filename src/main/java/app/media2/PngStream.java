package app.media2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.CRC32;

/**
 * PNG二进制流 / PNG binary stream.
 * <p>
 * 依次输出头部缓冲区（签名及IHDR空间）、已添加的数据块，最后输出固定的IEND块。
 * Serves a PNG assembled from a header buffer (signature plus IHDR space),
 * the appended chunk readers and a fixed IEND chunk.
 */
public final class PngStream extends InputStream {

    public static final byte[] PNG_SIGNATURE = {-119, 80, 78, 71, 13, 10, 26, 10};
    public static final int SIGNATURE_LENGTH = PngStream.PNG_SIGNATURE.length;
    public static final byte[] IEND_CHUNK = {0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126};
    public static final int IEND_LENGTH = PngStream.IEND_CHUNK.length;
    /**
     * IHDR data starts after the signature plus the 4-byte length and 4-byte type: 8 + 8 = 16.
     * Height follows width at 20.
     */
    public static final int DATA_OFFSET = PngStream.SIGNATURE_LENGTH + 8;
    public static final int HEIGHT_OFFSET = PngStream.DATA_OFFSET + 4;
    /**
     * The IHDR chunk takes 25 bytes (length, type, 13 data bytes, CRC), so its CRC sits at 8 + 25
     * - 4 = 29.
     */
    public static final int IHDR_CRC_OFFSET = PngStream.SIGNATURE_LENGTH + 25 - 4;
    public ChunkNode chunkNode;
    public int chunkEnd; // 数据块总长度边界 / Total chunk length boundary
    public int chunkIndex; // 当前数据块索引 / Current data chunk index
    public byte[] buffer;
    public int bufferEnd; // 缓冲区结束位置 / Buffer end position
    public int readPos; // 当前读取位置 / Current read position
    public int streamEnd; // 流总长度边界 / Total stream length boundary
    public final CRC32 crc;
    public final ArrayList<BufferReader> chunks; // PNG数据块列表 / PNG data chunk list

    public PngStream() {
        int headerSize = SIGNATURE_LENGTH + 25;
        // 33-byte header. Only the signature is filled here; the other 25 bytes stay zero.
        buffer = new byte[headerSize];
        bufferEnd = headerSize;

        readPos = 0;
        streamEnd = 0;
        crc = new CRC32();
        chunks = new ArrayList<>(3);
        System.arraycopy(PNG_SIGNATURE, 0, buffer, 0, SIGNATURE_LENGTH);
    }

    /**
     * Big-endian, as PNG stores integers: 640 becomes 00 00 02 80.
     */
    public static void writeInt(int value, byte[] buf, int offset) {
        buf[offset] = (byte) ((value >> 24) & 0xFF);
        buf[offset + 1] = (byte) ((value >> 16) & 0xFF);
        buf[offset + 2] = (byte) ((value >> 8) & 0xFF);
        buf[offset + 3] = (byte) (value & 0xFF);
    }

    /**
     * Sizes are summed over every chunk each time, and chunks are served in the order added. With
     * the 33-byte header and chunks of 100 and 50, chunkEnd is 183 and streamEnd 195.
     */
    public final void addChunk(BufferReader chunk) {
        chunks.add(chunk);
        // Reset chunkEnd to bufferEnd and accumulate each chunk's payload size
        chunkEnd = bufferEnd;
        for (BufferReader c : chunks) {
            chunkEnd += c.payloadSize();
        }
        // streamEnd = all chunks + IEND
        streamEnd = chunkEnd + IEND_LENGTH;
    }

    @Override
    public final int read() {
        throw new UnsupportedOperationException("not support read by byte because of low performance");
    }

    @Override
    public final int read(byte[] buf, int offset, int length) {
        // Serves three ranges in turn: header below bufferEnd, chunks below chunkEnd, then IEND up
        // to streamEnd. Returns -1 once everything has been served.
        int remaining = streamEnd - readPos;
        if (remaining <= 0) {
            return -1;
        }
        int toRead = Math.min(length, remaining);
        int endOffset = offset + toRead;
        int bytesLeft = toRead;

        while (bytesLeft > 0) {
            int bytesRead;
            if (readPos < bufferEnd) {
                bytesRead = Math.min(bufferEnd - readPos, bytesLeft);
                System.arraycopy(buffer, readPos, buf, endOffset - bytesLeft, bytesRead);
            } else if (readPos < chunkEnd) {
                bytesRead = Math.min(chunkEnd - readPos, bytesLeft);
                // A short read marks the current chunk as finished and the loop asks the next one
                // for the rest. Each reader must deliver exactly its payloadSize in total.
                int actualRead = chunks.get(chunkIndex).readBytes(buf, endOffset - bytesLeft, bytesRead);
                // If we read fewer bytes than requested, move on to the next chunk
                if (actualRead < bytesRead) {
                    chunkIndex++;
                    bytesRead = actualRead;
                }
            } else {
                // read IEND
                bytesRead = Math.min(streamEnd - readPos, bytesLeft);
                // readPos - chunkEnd is the offset into the 12-byte IEND tail.
                System.arraycopy(IEND_CHUNK, readPos - chunkEnd, buf, endOffset - bytesLeft, bytesRead);
            }

            bytesLeft -= bytesRead;
            readPos += bytesRead;
        }
        return toRead;
    }

    public static final class ChunkNode {
        public int length;
        public int offset;
        public ChunkNode next;
        public ChunkNode previous;
        public final int type;

        public ChunkNode(int type) {
            this.type = type;
        }
    }
}
