/*
 * Sends a session id and a flags value across a Parcel as tagged fields 1 and 2, written with
 * DownloadTask and read back with ParcelReader.
 */
package com.huawei.hms.videoeditor.ai.beauty.common;

import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class BeautyInitParcel extends AbstractSafeParcelable {
    public static final Creator<BeautyInitParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BeautyInitParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new BeautyInitParcel[i];
        }
    };

    public final int sessionId;

    public final int flags;

    /**
     * Both fields are final, so this constructor and the Parcel constructor are the only places
     * they get values; here sessionId is -1 and flags is 0.
     */
    public BeautyInitParcel() {
        this.sessionId = -1;
        this.flags = 0;
    }

    public BeautyInitParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.sessionId = parcelReader.readInt(1, 0);
        this.flags = parcelReader.readInt(2, 0);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        // The header position j brackets both writes. Ids 1 and 2 must match the ones the Parcel
        // constructor reads.
        int j = downloadTask.beginObjectHeader();
        downloadTask.writeInt(1, this.sessionId);
        downloadTask.writeInt(2, this.flags);
        downloadTask.finishObjectHeader(j);
    }
}
