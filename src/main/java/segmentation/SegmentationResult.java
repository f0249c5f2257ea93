package segmentation;

/** A segmentation's mask: one byte a pixel of the frame, row by row; non-zero where the body is. */
public final class SegmentationResult {
    public final byte[] mask;

    public SegmentationResult(byte[] mask) {
        this.mask = mask;
    }
}
