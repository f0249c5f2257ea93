/*
 * Sends a Bitmap and a long timestamp across a Parcel as fields 2 and 3. The Bitmap is written and
 * read through its own CREATOR. The timestamp is written by hand as a header followed by a raw
 * long, and it is read back by seeking to field 3, giving 0 when the parcel lacks that field.
 */
package com.huawei.hms.videoeditor.ai.fenrenex.common;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class FenreNexFrameParcel extends AbstractSafeParcelable {
    public static final Creator<FenreNexFrameParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FenreNexFrameParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FenreNexFrameParcel[i];
        }
    };

    public long timestamp;

    public Bitmap bitmap;

    public FenreNexFrameParcel() {

    }

    public FenreNexFrameParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        bitmap = (Bitmap) parcelReader.readParcelable(2, Bitmap.CREATOR);
        // Field 3 is optional and defaults to 0
        long value;
        // fieldPositions holds the ids recorded in the parcel's header, so a parcel written
        // without field 3 still decodes, with timestamp 0.
        if (!parcelReader.fieldPositions.containsKey(3)) {
            value = 0L;
        } else {
            // The 8 here matches the size given to writeHeader in writeToParcel, which is the byte
            // width of a long. The raw readLong must directly follow the seek.
            parcelReader.seekToField(3, 8);
            value = parcelReader.parcel.readLong();
        }
        timestamp = value;
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        int j = downloadTask.beginObjectHeader();
        downloadTask.writeParcelable(2, bitmap, i);
        long value = this.timestamp;
        // The header for id 3 and size 8 must come right before the raw writeLong, because the
        // reader seeks to that header and reads 8 bytes from there.
        downloadTask.writeHeader(3, 8);
        parcel.writeLong(value);
        downloadTask.finishObjectHeader(j);
    }
}
