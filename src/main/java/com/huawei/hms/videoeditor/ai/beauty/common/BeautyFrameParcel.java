/*
 * Carries one image frame's bytes, geometry and float adjustment levels across a Parcel as tagged
 * fields. writeToParcel uses DownloadTask to open an object header, write each value under a
 * numbered id from 1 to 15, and close the header. The Parcel constructor reads the same ids
 * through ParcelReader and then calls finish(). An id must mean the same field on both sides, or
 * values land in the wrong field.
 */
package com.huawei.hms.videoeditor.ai.beauty.common;

import android.os.Parcel;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class BeautyFrameParcel extends AbstractSafeParcelable {
    /**
     * Android rebuilds instances through this field: createFromParcel hands the Parcel to the
     * Parcel constructor, and newArray returns an array of the requested size whose slots are all
     * null.
     */
    public static final Creator<BeautyFrameParcel> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BeautyFrameParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new BeautyFrameParcel[i];
        }
    };

    public float brightness;

    public byte[] frameData;

    public int format;

    public int rotation;

    public float saturation;

    public float smoothness;

    public float whitening;

    public float tint;

    public float sharpness;

    public float contrast;

    public float skinTone;

    public int width;

    public int height;

    public int quality;

    public int mode;

    /**
     * Reads each id that writeToParcel writes, reading each with the same kind of read call (int,
     * float or byte array) it was written with. finish() must come after the last read, so any new
     * field is read before it.
     */
    public BeautyFrameParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        mode = parcelReader.readInt(1, 0);
        format = parcelReader.readInt(2, 0);
        quality = parcelReader.readInt(3, 0);
        brightness = parcelReader.readFloat(4);
        smoothness = parcelReader.readFloat(5);
        skinTone = parcelReader.readFloat(6);
        whitening = parcelReader.readFloat(7);
        sharpness = parcelReader.readFloat(8);
        contrast = parcelReader.readFloat(9);
        rotation = parcelReader.readInt(10, 0);
        frameData = parcelReader.readByteArray(11);
        saturation = parcelReader.readFloat(12);
        tint = parcelReader.readFloat(13);
        width = parcelReader.readInt(14, 0);
        height = parcelReader.readInt(15, 0);
        parcelReader.finish();
    }

    /**
     * Leaves every field at its Java default (0, 0f, null frameData), so the caller sets the
     * public fields before the object is written.
     */
    public BeautyFrameParcel() {

    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns a position j that finishObjectHeader(j) needs to close this
        // object, so every field write must sit between those two calls.
        DownloadTask downloadTask = new DownloadTask(parcel);
        int j = downloadTask.beginObjectHeader();
        downloadTask.writeInt(1, mode);
        downloadTask.writeInt(2, format);
        downloadTask.writeInt(3, quality);
        downloadTask.writeFloat(4, brightness);
        downloadTask.writeFloat(5, smoothness);
        downloadTask.writeFloat(6, skinTone);
        downloadTask.writeFloat(7, whitening);
        downloadTask.writeFloat(8, sharpness);
        downloadTask.writeFloat(9, contrast);
        downloadTask.writeInt(10, rotation);
        downloadTask.writeByteArray(11, frameData);
        downloadTask.writeFloat(12, saturation);
        downloadTask.writeFloat(13, tint);
        downloadTask.writeInt(14, width);
        downloadTask.writeInt(15, height);
        downloadTask.finishObjectHeader(j);
    }
}
