/*
 * Carries image-editing options across a Parcel. Mode, label and extras are final and set by the
 * constructor. Quality, level, params, output width, output height and strength are public and
 * mutable, and they stay zero or null until a caller assigns them. writeToParcel writes all nine
 * under ids 2 to 10, and the Parcel constructor, reached through CREATOR, reads them back under
 * the same ids in the same order.
 */
package com.huawei.hms.videoeditor.ai.imageedit.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class ImageEditOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageEditOptionsParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ImageEditOptionsParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ImageEditOptionsParcel[size];
        }
    };
    public final Bundle extras;
    public final String label;
    public byte[] params;
    public int quality;
    public float strength;
    public int level;
    public int outHeight;
    public int outWidth;
    public final int mode;

    /**
     * Takes only the three final fields; the mutable fields must be set before writeToParcel or
     * they are sent as zero or null.
     */
    public ImageEditOptionsParcel(int mode, String label, Bundle extras) {
        this.extras = extras;
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeBundle(2, extras);
        writer.writeInt(3, mode);
        writer.writeInt(4, quality);
        writer.writeInt(5, level);
        writer.writeByteArray(6, params);
        writer.writeInt(7, outWidth);
        writer.writeInt(8, outHeight);
        writer.writeFloat(9, strength);
        // The label goes last under id 10 even though it is a constructor argument, and the reader
        // expects it there.
        writer.writeString(10, label);
        writer.finishObjectHeader(header);
    }

    public ImageEditOptionsParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        extras = reader.readBundle(2);
        mode = reader.readInt(3, 0);
        quality = reader.readInt(4, 0);
        level = reader.readInt(5, 0);
        params = reader.readByteArray(6);
        outWidth = reader.readInt(7, 0);
        outHeight = reader.readInt(8, 0);
        strength = reader.readFloat(9);
        label = reader.readString(10);
        reader.finish();
    }
}
