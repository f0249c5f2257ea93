/*
 * Carries a face count, a box given as left, top, right and bottom, and a float score across a
 * Parcel as tagged fields 2 to 7. The Parcel constructor is the only constructor, so these final
 * values always come from a parcel. writeToParcel sends them back in the same order and under the
 * same ids.
 */
package com.huawei.hms.videoeditor.ai.fenrenex.common;

import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import java.util.ArrayList;

import safeparcel.DownloadTask;

public class FenreNexParcel extends AbstractSafeParcelable {
    public static final Creator<FenreNexParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FenreNexParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FenreNexParcel[i];
        }
    };

    public final float bottom;

    public final int faceCount;

    public final float left;
    public final ArrayList faces = new ArrayList<>();

    public final float right;

    public final float score;

    public final float top;

    /**
     * Reads ids 2 to 7 in the same order writeToParcel writes them, and calls finish() last. Id 1
     * is not used on either side.
     */
    public FenreNexParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.faceCount = parcelReader.readInt(2, 0);
        this.left = parcelReader.readFloat(3);
        this.top = parcelReader.readFloat(4);
        this.right = parcelReader.readFloat(5);
        this.bottom = parcelReader.readFloat(6);
        this.score = parcelReader.readFloat(7);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // All six writes sit between beginObjectHeader and finishObjectHeader(j). The float ids 3
        // to 7 give the box edges in left, top, right, bottom order and then the score.
        DownloadTask downloadTask = new DownloadTask(parcel);
        int j = downloadTask.beginObjectHeader();
        downloadTask.writeInt(2, this.faceCount);
        downloadTask.writeFloat(3, this.left);
        downloadTask.writeFloat(4, this.top);
        downloadTask.writeFloat(5, this.right);
        downloadTask.writeFloat(6, this.bottom);
        downloadTask.writeFloat(7, this.score);
        downloadTask.finishObjectHeader(j);
    }
}
