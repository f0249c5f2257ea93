/*
 * Carries an options set across a Parcel: a Bundle of extras, an int mode, a mask Bitmap, an int
 * intensity, an enabled flag and a color name. All six are final and fixed at construction.
 * writeToParcel tags them with ids 2 to 7, and the Parcel constructor, reached through CREATOR,
 * reads the same ids back in the same order.
 */
package com.huawei.hms.videoeditor.ai.hairdyeing.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class PeltaRelOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PeltaRelOptionsParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PeltaRelOptionsParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PeltaRelOptionsParcel[size];
        }
    };
    public final Bundle extras;
    public final String colorName;
    public final boolean enabled;
    public final int intensity;
    public final int mode;
    public final Bitmap maskBitmap;

    public PeltaRelOptionsParcel(Bundle extras, int mode, Bitmap maskBitmap, int intensity, boolean enabled, String colorName) {
        this.extras = extras;
        this.mode = mode;
        this.maskBitmap = maskBitmap;
        this.intensity = intensity;
        this.enabled = enabled;
        this.colorName = colorName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeBundle(2, extras);
        writer.writeInt(3, mode);
        writer.writeParcelable(4, maskBitmap, flags);
        writer.writeInt(5, intensity);
        // The boolean is written by hand. First comes a header for id 6, whose second argument, 4,
        // matches the four bytes that parcel.writeInt adds. Then 1 is written for true or 0 for
        // false, and readBoolean(6, false) reads the value back.
        writer.writeHeader(6, 4);
        parcel.writeInt(enabled ? 1 : 0);
        writer.writeString(7, colorName);
        writer.finishObjectHeader(header);
    }

    /**
     * Each read must keep the id and the position it has in writeToParcel.
     */
    public PeltaRelOptionsParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        extras = reader.readBundle(2);
        mode = reader.readInt(3, 0);
        maskBitmap = (Bitmap) reader.readParcelable(4, Bitmap.CREATOR);
        intensity = reader.readInt(5, 0);
        enabled = reader.readBoolean(6, false);
        colorName = reader.readString(7);
        reader.finish();
    }
}
