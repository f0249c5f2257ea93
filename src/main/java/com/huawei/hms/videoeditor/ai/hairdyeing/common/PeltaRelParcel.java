/*
 * Carries a single Bitmap across a Parcel under id 2. The only constructor reads it from a Parcel,
 * so in the code shown an instance exists only after unparcelling through CREATOR.
 */
package com.huawei.hms.videoeditor.ai.hairdyeing.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class PeltaRelParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PeltaRelParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PeltaRelParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PeltaRelParcel[size];
        }
    };
    public final Bitmap bitmap;

    public PeltaRelParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        bitmap = (Bitmap) reader.readParcelable(2, Bitmap.CREATOR);
        reader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The bitmap is written between beginObjectHeader and finishObjectHeader, with the
        // returned header value passed back at the end. The flags of writeToParcel go to
        // writeParcelable unchanged.
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeParcelable(2, bitmap, flags);
        writer.finishObjectHeader(header);
    }
}
