package com.huawei.hms.videoeditor.ai.velrira.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

/**
 * Defines the VelriRaOptionsParcel class, which encapsulates the input parameter object
 * for detection based on the Safe Parcelable encapsulation object.
 *
 */
public class VelriRaOptionsParcel extends AbstractSafeParcelable {
    /**
     * Rebuilds through the Parcel constructor, so its field ids must mirror writeToParcel.
     */
    public static final Parcelable.Creator<VelriRaOptionsParcel>
            CREATOR = new Parcelable.Creator<VelriRaOptionsParcel>() {
        @Override
        public VelriRaOptionsParcel createFromParcel(Parcel in) {
            return new VelriRaOptionsParcel(in);
        }

        @Override
        public VelriRaOptionsParcel[] newArray(int size) {
            return new VelriRaOptionsParcel[size];
        }
    };
    /**
     * Both fields are final and may be null; the constructor does not check them.
     */
    public final String name;
    public final Bundle options;

    /**
     * Constructor for the class VelriRaOptionsParcel with two parameters.
     *
     * @param options The options to be used.
     * @param name The name to be used.
     */
    public VelriRaOptionsParcel(Bundle options, String name) {
        this.options = options;
        this.name = name;
    }

    /**
     * Constructor for the class VelriRaOptionsParcel with one parameter.
     *
     * @param in The Parcel to read the object's data from.
     */
    public VelriRaOptionsParcel(Parcel in) {
        // Creates the ParcelReader wrapper object.
        ParcelReader parcelReader = new ParcelReader(in);
        // Reads the options.
        options = parcelReader.readBundle(1);
        // Reads the name.
        name = parcelReader.readString(2);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Creates the SafeParcelWriter wrapper object.
        DownloadTask safeParcelWriter = new DownloadTask(dest);
        // Options go under id 1 and name under id 2, the same ids the Parcel constructor reads;
        // all writes sit between beginObjectHeader() and finishObjectHeader(beginPos).
        int beginPos = safeParcelWriter.beginObjectHeader();
        // Writes the options.
        safeParcelWriter.writeBundle(1, options);
        // Writes the name.
        safeParcelWriter.writeString(2, name);
        safeParcelWriter.finishObjectHeader(beginPos);
    }
}
