/*
 * Holds fixed options and moves them across a Parcel: an extras Bundle, type, mode, flags, level
 * and a model path, under ids 2 to 7. The six-argument constructor fills every final field on the
 * sending side. writeToParcel writes them inside a DownloadTask object header. The Parcel
 * constructor reads the same ids back through ParcelReader, so each id must match on both sides.
 */
package com.huawei.hms.videoeditor.ai.prinolia.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class PrinoLiaOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PrinoLiaOptionsParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PrinoLiaOptionsParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PrinoLiaOptionsParcel[i];
        }
    };
    public final Bundle extras;
    public final int flags;
    public final int level;
    public final String modelPath;
    public final int mode;
    public final int type;

    public PrinoLiaOptionsParcel(Bundle bundle, int type, int mode, int flags, int level, String modelPath) {
        this.extras = bundle;
        this.type = type;
        this.mode = mode;
        this.flags = flags;
        this.level = level;
        this.modelPath = modelPath;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        final int j = downloadTask.beginObjectHeader();
        // The Bundle goes first under id 2; the four int options follow under ids 3 to 6, and the
        // path closes under id 7.
        downloadTask.writeBundle(2, this.extras);
        downloadTask.writeInt(3, this.type);
        downloadTask.writeInt(4, this.mode);
        downloadTask.writeInt(5, this.flags);
        downloadTask.writeInt(6, this.level);
        downloadTask.writeString(7, this.modelPath);
        downloadTask.finishObjectHeader(j);
    }

    public PrinoLiaOptionsParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        // Reads in the same id order writeToParcel uses; the final fields can only be set here or
        // in the other constructor.
        this.extras = parcelReader.readBundle(2);
        this.type = parcelReader.readInt(3, 0);
        this.mode = parcelReader.readInt(4, 0);
        this.flags = parcelReader.readInt(5, 0);
        this.level = parcelReader.readInt(6, 0);
        this.modelPath = parcelReader.readString(7);
        parcelReader.finish();
    }
}
