/*
 * Carries a Bitmap, mask bytes and an enabled flag across a Parcel under ids 2 to 4. The only
 * constructor reads them from a Parcel, so in the code shown an instance exists only after
 * unparcelling through CREATOR.
 */
package com.huawei.hms.videoeditor.ai.imageedit.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class ImageEditParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageEditParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ImageEditParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ImageEditParcel[size];
        }
    };
    public final Bitmap bitmap;
    public final boolean enabled;
    public final byte[] maskData;

    public ImageEditParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        bitmap = (Bitmap) reader.readParcelable(2, Bitmap.CREATOR);
        maskData = reader.readByteArray(3);
        enabled = reader.readBoolean(4, false);
        reader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeParcelable(2, bitmap, flags);
        writer.writeByteArray(3, maskData);
        // The flag is written by hand. First comes a header for id 4, whose second argument, 4,
        // matches the four bytes of the following writeInt. Then 1 or 0 is written, and
        // readBoolean(4, false) reads the value back.
        writer.writeHeader(4, 4);
        parcel.writeInt(enabled ? 1 : 0);
        writer.finishObjectHeader(header);
    }
}
