package com.huawei.hms.videoeditor.ai.velrira.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

/**
 * A wrapper object for transferring an image in a Safe Parcelable object.
 *
 */
public class VelriRaParcel extends AbstractSafeParcelable {
    /**
     * Define a CREATOR constant for creating an VelriRaParcel object with or array.
     */
    public static final Parcelable.Creator<VelriRaParcel> CREATOR = new Parcelable.Creator<VelriRaParcel>() {
        // The Parcel constructor is the only constructor, so instances come only from a parcel.
        @Override
        public VelriRaParcel createFromParcel(Parcel in) {
            return new VelriRaParcel(in);
        }
        @Override
        public VelriRaParcel[] newArray(int size) {
            return new VelriRaParcel[size];
        }
    };

    // The byte array of an image.
    public final byte[] data;
    // Integer metadata of the image.
    public final int flags;

    /**
     * A constructor for VelriRaParcel with a parameter of Parcel.
     *
     * @param in The Parcel to read the object's data from.
     */
    public VelriRaParcel(Parcel in) {
        // Creates the ParcelReader wrapper object.
        ParcelReader parcelReader = new ParcelReader(in);
        // Data uses id 1 and flags id 2, matching writeToParcel.
        int tmpI = 1;
        // Reads the image data.
        data = parcelReader.readByteArray(tmpI);
        // Reads the image metadata.
        flags = parcelReader.readInt(2, 0);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Creates the SafeParcelWriter wrapper object.
        DownloadTask safeParcelWriter = new DownloadTask(dest);
        // this.flags is written, not the flags argument; the field shares the parameter's name.
        int beginPos = safeParcelWriter.beginObjectHeader();
        // Writes the image data.
        safeParcelWriter.writeByteArray(1, data);
        // Writes the image metadata.
        safeParcelWriter.writeInt(2, this.flags);
        safeParcelWriter.finishObjectHeader(beginPos);
    }
}
