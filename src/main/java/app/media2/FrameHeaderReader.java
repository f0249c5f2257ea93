/*
 * Reads two ints into width2 and height2, then reads and discards five single bytes, which moves
 * the reader past them.
 */
package app.media2;

public final class FrameHeaderReader extends ShaderFilter {
    public int width2;
    public int height2;

    @Override
    public final void configure(BufferReader bufferReader) {
        this.width2 = bufferReader.readInt();
        this.height2 = bufferReader.readInt();
        bufferReader.readByte();
        bufferReader.readByte();
        bufferReader.readByte();
        bufferReader.readByte();
        bufferReader.readByte();
    }
}
