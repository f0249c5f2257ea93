/*
 * Unpacks an int code and a byte-array payload from a Parcel as tagged fields 1 and 2, and writes
 * them back under the same ids.
 */
package com.huawei.hms.videoeditor.ai.beauty.common;

import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class BeautyParcel extends AbstractSafeParcelable {
    public static final Creator<BeautyParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BeautyParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new BeautyParcel[i];
        }
    };

    public final int code;

    public final byte[] payload;

    /**
     * This is the only constructor, so both final fields always come from a Parcel. The ids read
     * here match the ones written in writeToParcel, and finish() follows both reads.
     */
    public BeautyParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        code = parcelReader.readInt(1, 0);
        payload = parcelReader.readByteArray(2);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        int j = downloadTask.beginObjectHeader();
        downloadTask.writeInt(1, code);
        downloadTask.writeByteArray(2, payload);
        downloadTask.finishObjectHeader(j);
    }
}
