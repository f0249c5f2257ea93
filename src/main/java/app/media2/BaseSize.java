/*
 * Width and height holder, left at zero by default or copied from a BufferReader.
 */
package app.media2;

public abstract class BaseSize {
    public int width;

    public int height;

    public BaseSize() {
    }

    public BaseSize(BufferReader buffer) {
        this.width = buffer.width;
        this.height = buffer.height;
    }
}
