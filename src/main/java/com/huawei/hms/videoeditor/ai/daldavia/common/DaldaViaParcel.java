/*
 * Carries a Bitmap and four float edge coordinates across a Parcel. The only constructor reads
 * these values from a Parcel, so in the code shown an instance exists only after unparcelling
 * through CREATOR.
 */
package com.huawei.hms.videoeditor.ai.daldavia.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class DaldaViaParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DaldaViaParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DaldaViaParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DaldaViaParcel[size];
        }
    };
    public final Bitmap bitmap;
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Edges are read in the order left, top, right, bottom under ids 3 to 6, which differs from
     * their declaration order. Only the ids and the read order must match writeToParcel.
     */
    public DaldaViaParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        bitmap = (Bitmap) reader.readParcelable(2, Bitmap.CREATOR);
        left = reader.readFloat(3);
        top = reader.readFloat(4);
        right = reader.readFloat(5);
        bottom = reader.readFloat(6);
        reader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value from beginObjectHeader must reach finishObjectHeader after the bitmap
        // and all four floats are written.
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeParcelable(2, bitmap, flags);
        writer.writeFloat(3, left);
        writer.writeFloat(4, top);
        writer.writeFloat(5, right);
        writer.writeFloat(6, bottom);
        writer.finishObjectHeader(header);
    }
}
