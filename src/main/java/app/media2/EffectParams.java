package app.media2;

/**
 * The colour description a frame is drawn with: the source's colour standard (blendMode) and
 * transfer (qualityLevel) as MediaFormat numbers them, the target's mode and levels, the source's
 * key fields for the program cache, and the peak and SDR white luminance in nits.
 */
public class EffectParams {
    public int blendMode;
    public int qualityLevel;
    public int mode;
    public int levelB;
    public int levelC;
    public int levelG;
    public int sourceMode;
    public int sourceLevel;
    public int sourceFlags;
    public float peakNits;
    public float sdrNits;

    public void setColorStandard(int colorStandard) {
        this.blendMode = colorStandard;
    }

    public void setColorTransfer(int colorTransfer) {
        this.qualityLevel = colorTransfer;
    }
}
