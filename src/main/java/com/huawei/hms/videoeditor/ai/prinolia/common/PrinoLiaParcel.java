/*
 * Wraps a single byte array, written under id 2 inside a DownloadTask object header and read back
 * from that id by ParcelReader. The only constructor decodes from a Parcel, so imageData is fixed
 * once unmarshalled.
 */
package com.huawei.hms.videoeditor.ai.prinolia.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class PrinoLiaParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PrinoLiaParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PrinoLiaParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PrinoLiaParcel[i];
        }
    };
    public final byte[] imageData;

    public PrinoLiaParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.imageData = parcelReader.readByteArray(2);
        // Called after the one field has been read.
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        final int j = downloadTask.beginObjectHeader();
        downloadTask.writeByteArray(2, this.imageData);
        downloadTask.finishObjectHeader(j);
    }
}
