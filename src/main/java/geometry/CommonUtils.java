package geometry;

/**
 * Size fitting on the canvas.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The largest size of dstWidth:dstHeight's ratio that fits in srcWidth x srcHeight (0 x 0 when a
     * side is 0).
     */
    public static float[] correctSize(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
        if (srcWidth == 0.0F || srcHeight == 0.0F || dstWidth == 0.0F || dstHeight == 0.0F) {
            return new float[2];
        }
        float ratio = srcWidth / srcHeight;
        float needRatio = dstWidth / dstHeight;
        if (Math.abs(ratio - needRatio) < 0.001F) {
            return new float[] {srcWidth, srcHeight};
        }
        return ratio > needRatio ? new float[] {srcHeight * needRatio, srcHeight} : new float[] {srcWidth, srcWidth / needRatio};
    }
}
