/*
 * Pairs a Bundle of extras with a string label and sends them across a Parcel as tagged fields 2
 * and 3. DownloadTask writes them inside an object header, and ParcelReader reads them back by the
 * same ids before calling finish().
 */
package com.huawei.hms.videoeditor.ai.fenrenex.common;

import android.os.Bundle;
import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class FenreNexOptionsParcel extends AbstractSafeParcelable {
    public static final Creator<FenreNexOptionsParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FenreNexOptionsParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FenreNexOptionsParcel[i];
        }
    };

    public final Bundle extras;

    public final String label;

    /**
     * Both fields are final and take the caller's references directly, so the Bundle object passed
     * here is the one that gets written.
     */
    public FenreNexOptionsParcel(Bundle bundle, String str) {
        this.extras = bundle;
        this.label = str;
    }

    /**
     * Reads ids 2 and 3, the same ids writeToParcel writes; neither side uses id 1. finish() comes
     * after both reads.
     */
    public FenreNexOptionsParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.extras = parcelReader.readBundle(2);
        this.label = parcelReader.readString(3);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position j from beginObjectHeader must be passed to finishObjectHeader after both
        // writes, so that the header covers them.
        DownloadTask downloadTask = new DownloadTask(parcel);
        int j = downloadTask.beginObjectHeader();
        downloadTask.writeBundle(2, this.extras);
        downloadTask.writeString(3, this.label);
        downloadTask.finishObjectHeader(j);
    }
}
