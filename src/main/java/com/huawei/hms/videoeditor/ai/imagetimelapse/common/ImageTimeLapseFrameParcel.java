/*
 * Moves one frame across a Parcel. writeToParcel opens an object header with DownloadTask, writes
 * the bitmap under id 1 and the flag under id 2, then closes the header. The Parcel constructor
 * reads the same two ids back through ParcelReader. Ids and types must stay matched on both sides
 * for the frame to round-trip.
 */
package com.huawei.hms.videoeditor.ai.imagetimelapse.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

/**
 * A bitmap plus a key-frame flag. Ids here start at 1, not 2 as in the prinolia parcels.
 */
public class ImageTimeLapseFrameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageTimeLapseFrameParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ImageTimeLapseFrameParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ImageTimeLapseFrameParcel[i];
        }
    };
    public Bitmap bitmap;
    public Boolean keyFrame;

    /**
     * Leaves bitmap and keyFrame null; keyFrame must be set before writeToParcel, because unboxing
     * a null Boolean throws NullPointerException.
     */
    public ImageTimeLapseFrameParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        final int j = downloadTask.beginObjectHeader();
        downloadTask.writeParcelable(1, this.bitmap, i);
        boolean booleanValue = this.keyFrame.booleanValue();
        // Field 2 is written as a 4-byte int holding the boolean
        downloadTask.writeHeader(2, 4);
        parcel.writeInt(booleanValue ? 1 : 0);
        // Passes back the position returned by beginObjectHeader so the header can be closed
        // around everything written since.
        downloadTask.finishObjectHeader(j);
    }

    public ImageTimeLapseFrameParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.bitmap = (Bitmap) parcelReader.readParcelable(1, Bitmap.CREATOR);
        this.keyFrame = parcelReader.readBoolean(2, true);
        // Called only after the last field has been read.
        parcelReader.finish();
    }
}
