package com.huawei.hms.videoeditor.ai.velrira.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

/**
 * Defines the function class interface for the input frame in a Safe Parcelable encapsulation object.
 *
 */
public class VelriRaFrameParcel extends AbstractSafeParcelable {
    /**
     * Define a CREATOR constant for creating an VelriRaFrameParcel object with or array.
     */
    public static final Parcelable.Creator<VelriRaFrameParcel> CREATOR = new Parcelable.Creator<VelriRaFrameParcel>() {
        // Rebuilds the frame through the Parcel constructor, so it reads the same field ids that
        // writeToParcel writes.
        @Override
        public VelriRaFrameParcel createFromParcel(Parcel in) {
            return new VelriRaFrameParcel(in);
        }

        @Override
        public VelriRaFrameParcel[] newArray(int size) {
            return new VelriRaFrameParcel[size];
        }
    };
    // The Bitmap.
    public Bitmap bitmap;
    // The imageData.
    public byte[] imageData;
    /**
     * Mask bytes; only the two-argument constructor sets them, so they stay null after the byte[]
     * constructor.
     */
    public byte[] maskData;
    // The width of the bitmap.
    public int width;
    // The height of the bitmap.
    public int height;

    /**
     * Constructor for the VelriRaFrameParcel class with two parameters.
     *
     * @param bitmap The bitmap to be used.
     * @param maskData The mask data associated with the bitmap.
     */
    public VelriRaFrameParcel(Bitmap bitmap, byte[] maskData) {
        // Width, height and imageData stay at their defaults here (0, 0 and null); only the byte[]
        // constructor sets a size.
        this.bitmap = bitmap;
        this.maskData = maskData;
    }

    /**
     * Constructor for the VelriRaFrameParcel class with one parameter.
     *
     * @param imageData The imageData to be used.
     */
    public VelriRaFrameParcel(byte[] imageData) {
        this.imageData = imageData;
        // Size is fixed at 512 by 512 whatever the length of imageData, and bitmap stays null.
        this.width = 512;
        this.height = 512;
    }

    /**
     * Constructor for the VelriRaFrameParcel class with one parameter.
     *
     * @param in The Parcel to read the object's data from.
     */
    public VelriRaFrameParcel(Parcel in) {
        // Creates the ParcelReader wrapper object.
        ParcelReader parcelReader = new ParcelReader(in);
        // Ids 1 to 5 must match the ids used in writeToParcel; renumbering either side alone
        // breaks reading.
        int num = 1;
        // Obtains the Bitmap.
        bitmap = (Bitmap) parcelReader.readParcelable(num, Bitmap.CREATOR);
        // Obtains the image data.
        imageData = parcelReader.readByteArray(2);
        maskData = parcelReader.readByteArray(3);
        width = parcelReader.readInt(4, 0);
        height = parcelReader.readInt(5, 0);
        parcelReader.finish();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Creates the SafeParcelWriter wrapper object.
        DownloadTask safeParcelWriter = new DownloadTask(dest);
        // Every field write must sit between beginObjectHeader() and finishObjectHeader(beginPos).
        int beginPos = safeParcelWriter.beginObjectHeader();

        // Writes the Bitmap.
        safeParcelWriter.writeParcelable(1, bitmap, flags);
        // Writes the image data.
        safeParcelWriter.writeByteArray(2, imageData);
        safeParcelWriter.writeByteArray(3, maskData);
        safeParcelWriter.writeInt(4, width);
        safeParcelWriter.writeInt(5, height);
        safeParcelWriter.finishObjectHeader(beginPos);
    }

}
