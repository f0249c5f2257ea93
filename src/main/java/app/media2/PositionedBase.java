/*
 * Adds an x, y position to BaseSize, copying all four values from a BufferReader when built from
 * one.
 */
package app.media2;

public abstract class PositionedBase extends BaseSize {
    public int x;

    public int y;

    public PositionedBase() {
    }

    public PositionedBase(BufferReader readBuffer) {
        super(readBuffer);
        this.x = readBuffer.x;
        this.y = readBuffer.y;
    }
}
