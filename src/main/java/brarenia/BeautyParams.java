/*
 * Holds size and format ints, beauty strength floats, mode, rotation, flip and an optional mask
 * byte array. equals and hashCode both cover all fifteen fields, and BeautyAnalyzer.toParcel
 * copies them into a BeautyFrameParcel.
 */
package brarenia;

import app.util3.CommonUtils;

import java.util.Arrays;

public final class BeautyParams {

    @Override
    public final boolean equals(Object obj) {
        // Floats are compared as boxed Float, so NaN equals NaN while 0.0f and -0.0f differ;
        // maskData goes through CommonUtils.equalsSafe like the other fields.
        return obj == this || ((obj instanceof BeautyParams) && CommonUtils.equalsSafe(Integer.valueOf(this.width), Integer.valueOf(((BeautyParams) obj).width)) && CommonUtils.equalsSafe(Integer.valueOf(this.height), Integer.valueOf(((BeautyParams) obj).height)) && CommonUtils.equalsSafe(Integer.valueOf(this.format), Integer.valueOf(((BeautyParams) obj).format)) && CommonUtils.equalsSafe(Float.valueOf(this.smoothing), Float.valueOf(((BeautyParams) obj).smoothing)) && CommonUtils.equalsSafe(Float.valueOf(this.whitening), Float.valueOf(((BeautyParams) obj).whitening)) && CommonUtils.equalsSafe(Float.valueOf(this.ruddiness), Float.valueOf(((BeautyParams) obj).ruddiness)) && CommonUtils.equalsSafe(Float.valueOf(this.thinFace), Float.valueOf(((BeautyParams) obj).thinFace)) && CommonUtils.equalsSafe(Float.valueOf(this.enlargeEyes), Float.valueOf(((BeautyParams) obj).enlargeEyes)) && CommonUtils.equalsSafe(Float.valueOf(this.sharpen), Float.valueOf(((BeautyParams) obj).sharpen)) && CommonUtils.equalsSafe(Float.valueOf(this.lipColor), Float.valueOf(((BeautyParams) obj).lipColor)) && CommonUtils.equalsSafe(Float.valueOf(this.intensity), Float.valueOf(((BeautyParams) obj).intensity)) && CommonUtils.equalsSafe(Integer.valueOf(this.mode), Integer.valueOf(((BeautyParams) obj).mode)) && CommonUtils.equalsSafe(Integer.valueOf(this.rotation), Integer.valueOf(((BeautyParams) obj).rotation)) && CommonUtils.equalsSafe(Integer.valueOf(this.flip), Integer.valueOf(((BeautyParams) obj).flip)) && CommonUtils.equalsSafe(this.maskData, ((BeautyParams) obj).maskData));
    }

    @Override
    public final int hashCode() {
        // The maskData element contributes its identity hash, since arrays do not override
        // hashCode, so two objects holding separate arrays with the same bytes get different
        // hashes; a null mask contributes 0.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.format), Float.valueOf(this.smoothing), Float.valueOf(this.whitening), Float.valueOf(this.ruddiness), Float.valueOf(this.thinFace), Float.valueOf(this.enlargeEyes), Float.valueOf(this.sharpen), Float.valueOf(this.lipColor), Float.valueOf(this.intensity), Integer.valueOf(this.mode), this.maskData, Integer.valueOf(this.rotation), Integer.valueOf(this.flip)});
    }

    public int width;
    public int height;
    public int format;
    public float smoothing;
    public float whitening;
    public float ruddiness;
    public float enlargeEyes;
    public float sharpen;
    public float lipColor;
    public float intensity;
    public int mode;
    public int rotation;
    public float thinFace;
    public byte[] maskData;
    public int flip;

    /**
     * Leaves every field at its default, so intensity is 0.0f here, not the 1.0f that the other
     * constructor sets.
     */
    public BeautyParams() {
    }

    /**
     * The first three ints become width, height and format; intensity, rotation and flip are fixed
     * at 1.0f, 0 and 0, so passing mode 2 and a null mask gives an object with mode 2, intensity
     * 1.0f and no mask; bArr is kept by reference.
     */
    public BeautyParams(int i, int i2, int i3, float smoothing, float whitening, float ruddiness, float thinFace, float enlargeEyes, float sharpen, float lipColor, int mode, byte[] bArr) {
        this.width = i;
        this.height = i2;
        this.format = i3;
        this.smoothing = smoothing;
        this.whitening = whitening;
        this.ruddiness = ruddiness;
        this.thinFace = thinFace;
        this.enlargeEyes = enlargeEyes;
        this.sharpen = sharpen;
        this.lipColor = lipColor;
        this.intensity = 1.0f;
        this.mode = mode;
        this.maskData = bArr;
        this.rotation = 0;
        this.flip = 0;
    }
}
