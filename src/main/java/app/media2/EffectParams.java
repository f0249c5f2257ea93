package app.media2;

/**
 * The colour description a frame is drawn with: the source's colour standard (blendMode) and
 * transfer (qualityLevel) as MediaFormat numbers them, the input texture kind (mode, 1 for OES), the target's colour standard (levelE) and
 * transfer (levelG), the source's
 * key fields for the program cache, and the peak and SDR white luminance in nits.
 */
public class EffectParams {
    public int blendMode;
    public int qualityLevel;
    public int mode;
    public int levelE;
    public int levelG;
    public int sourceMode;
    public int sourceLevel;
    public int sourceFlags;
    public float peakNits;
    public float sdrNits;
    public float midNits;

    public void setColorStandard(int colorStandard) {
        this.blendMode = colorStandard;
    }

    public void setColorTransfer(int colorTransfer) {
        this.qualityLevel = colorTransfer;
    }

    public EffectParams copy() {
        EffectParams copy = new EffectParams();
        copy.blendMode = blendMode;
        copy.qualityLevel = qualityLevel;
        copy.mode = mode;
        copy.levelE = levelE;
        copy.levelG = levelG;
        copy.sourceMode = sourceMode;
        copy.sourceLevel = sourceLevel;
        copy.sourceFlags = sourceFlags;
        copy.peakNits = peakNits;
        copy.sdrNits = sdrNits;
        copy.midNits = midNits;
        return copy;
    }
}
