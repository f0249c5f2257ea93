/*
 * Pairs a Bundle of extras with a string label and sends them across a Parcel as tagged fields 2
 * and 3. DownloadTask writes them inside an object header, and ParcelReader reads them back by the
 * same ids.
 */
package com.huawei.hms.videoeditor.ai.beauty.common;

import android.os.Bundle;
import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class BeautyOptionsParcel extends AbstractSafeParcelable {
    public static final Creator<BeautyOptionsParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BeautyOptionsParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new BeautyOptionsParcel[i];
        }
    };

    public final Bundle extras;

    public final String label;

    /**
     * Assigns the caller's references as they are, so the Bundle object given here is the one that
     * later gets written.
     */
    public BeautyOptionsParcel(Bundle bundle, String str) {
        extras = bundle;
        label = str;
    }

    /**
     * Reads ids 2 and 3 only, the same ids writeToParcel writes; id 1 is not used by this class on
     * either side.
     */
    public BeautyOptionsParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.extras = parcelReader.readBundle(2);
        this.label = parcelReader.readString(3);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both writes must stay between beginObjectHeader and finishObjectHeader(j) so that they
        // belong to this object's header.
        DownloadTask downloadTask = new DownloadTask(parcel);
        int j = downloadTask.beginObjectHeader();
        downloadTask.writeBundle(2, extras);
        downloadTask.writeString(3, label);
        downloadTask.finishObjectHeader(j);
    }
}
