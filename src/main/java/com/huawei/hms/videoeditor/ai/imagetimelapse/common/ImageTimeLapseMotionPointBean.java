/*
 * Holds five floats, x, y, dx, dy and weight, and moves them across a plain Parcel with no field
 * ids. writeToParcel and CREATOR must therefore keep exactly the same order. equals and hashCode
 * both cover all five values, so points that compare equal also hash alike.
 */
package com.huawei.hms.videoeditor.ai.imagetimelapse.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ImageTimeLapseMotionPointBean implements Parcelable {
    @NonNull
    public static final Parcelable.Creator<ImageTimeLapseMotionPointBean> CREATOR = new Parcelable.Creator<ImageTimeLapseMotionPointBean>() {
        @Override
        public final ImageTimeLapseMotionPointBean createFromParcel(Parcel parcel) {
            ImageTimeLapseMotionPointBean imageTimeLapseMotionPointBean = new ImageTimeLapseMotionPointBean();
            imageTimeLapseMotionPointBean.x = parcel.readFloat();
            imageTimeLapseMotionPointBean.y = parcel.readFloat();
            imageTimeLapseMotionPointBean.dx = parcel.readFloat();
            imageTimeLapseMotionPointBean.dy = parcel.readFloat();
            imageTimeLapseMotionPointBean.weight = parcel.readFloat();
            return imageTimeLapseMotionPointBean;
        }

        @Override
        public final ImageTimeLapseMotionPointBean[] newArray(int i) {
            return new ImageTimeLapseMotionPointBean[i];
        }
    };
    public float dx;
    public float dy;
    public float weight;
    public float x;
    public float y;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ImageTimeLapseMotionPointBean imageTimeLapseMotionPointBean = (ImageTimeLapseMotionPointBean) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(imageTimeLapseMotionPointBean.x, this.x) != 0 || Float.compare(imageTimeLapseMotionPointBean.y, this.y) != 0 || Float.compare(imageTimeLapseMotionPointBean.dx, this.dx) != 0 || Float.compare(imageTimeLapseMotionPointBean.dy, this.dy) != 0 || Float.compare(imageTimeLapseMotionPointBean.weight, this.weight) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        float xValue = this.x;
        int weightBits = 0;
        // Each zero component contributes 0 instead of its bits, and -0.0f also takes that branch
        // because it == 0.0f. Example: x, y, dx and dy are 0 and weight is 1.0f, so every step
        // stays 0 and the result is floatToIntBits(1.0f) = 1065353216. Multiplying by 31 may
        // overflow; the int wraps silently.
        int xHash = (xValue != 0.0f ? Float.floatToIntBits(xValue) : 0) * 31;
        float yValue = this.y;
        int yHash = (xHash + (yValue != 0.0f ? Float.floatToIntBits(yValue) : 0)) * 31;
        float dxValue = this.dx;
        int dxHash = (yHash + (dxValue != 0.0f ? Float.floatToIntBits(dxValue) : 0)) * 31;
        float dyValue = this.dy;
        int dyHash = (dxHash + (dyValue != 0.0f ? Float.floatToIntBits(dyValue) : 0)) * 31;
        float weightValue = this.weight;
        if (weightValue != 0.0f) {
            weightBits = Float.floatToIntBits(weightValue);
        }
        return dyHash + weightBits;
    }

    @Override
    public final String toString() {
        return "ImageTimeLapseMotionPointParcel(" + this.x + ", " + this.y + ", " + this.dx + ", " + this.dy + ", " + this.weight + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order must match CREATOR.createFromParcel: x, y, dx, dy, weight.
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeFloat(this.dx);
        parcel.writeFloat(this.dy);
        parcel.writeFloat(this.weight);
    }
}
